/*
 * Handles the welcome command. The sender greets, in one chat line, every listed player who is not
 * the sender and has not yet been greeted by them, and then gets one random reward command run
 * from the console. It shares Main's players map with the join listener, which adds and later
 * removes the entries; this class only appends the sender's name to the lists of the players it
 * greets.
 */
package me.dorvedex.welcomerewards.commands;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import me.dorvedex.welcomerewards.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WelcomeCommand implements CommandExecutor {
    private Main main;
    private Random rand;

    public WelcomeCommand(Main main) {
        this.main = main;
        this.rand = new Random();
    }

    public boolean onCommand(CommandSender sender, Command cmd, String cmdname, String[] args) {
        // A sender without the reload permission who types reload falls through and is handled as
        // a normal welcome.
        if (args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("welcomerewards.reload")) {
            main.reloadConfig();
            sendMessage(sender, "reload");
            return true;
        }
        if (!(sender instanceof Player)) {
            sendMessage(sender, "error.nap");
            return true;
        }
        // Only others not yet welcomed by this sender count, so an empty map or one where this
        // sender has already welcomed everyone gives the error.
        if (main.players.entrySet().stream().filter(entry -> !entry.getKey().equals(sender.getName()) && !entry.getValue().contains(sender.getName())).count() == 0) {
            sendMessage(sender, "error.nnp");
            return true;
        }
        // The filter is built again because the stream used by count() above is already consumed
        // and cannot be reused.
        Stream<Map.Entry<String, List<String>>> playerstream = main.players.entrySet().stream().filter(entry -> !entry.getKey().equals(sender.getName()) && !entry.getValue().contains(sender.getName()));
        StringBuilder message = new StringBuilder();
        message.append(main.getConfig().getString("message.start"));
        playerstream.forEach(entry -> {
            message.append(entry.getKey())
                    .append(main.getConfig().getString("message.between"));
            // Recording the sender in each greeted list is what stops a repeat command from
            // greeting the same players again.
            entry.getValue().add(sender.getName());
        });
        // drop the separator after the last welcomed player
        String cmessage = message.substring(0, message.length() - main.getConfig()
                .getString("message.between").length());
        ((Player)sender).chat((cmessage + main.getConfig().getString("message.end"))
                .replace('&', '§'));
        // One reward is drawn per command, however many players were greeted; with three entries,
        // nextInt(3) picks index 0, 1 or 2.
        int rewards = main.getConfig().getStringList("rewards").size();
        if (rewards != 0) {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), main.getConfig().getStringList("rewards")
                    .get(rand.nextInt(rewards)).replace("<player>", sender.getName()));
        }

        return true;
    }

    private void sendMessage(CommandSender sender, String message) {
        // Reads the given config key and turns & colour codes into section signs.
        sender.sendMessage(main.getConfig().getString(message).replace('&', '§'));
    }
}
