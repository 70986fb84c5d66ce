// Minecraft server stand-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static Map<String, Command> commands = new HashMap<>();
    public static Map<Long, List<Runnable>> tasks = new HashMap<>();
    public static long tick;
    private static Map<String, Player> online = new LinkedHashMap<>();
    private static PluginManager manager = new PluginManager();

    public static Collection<Player> getOnlinePlayers() { return online.values(); }

    public static CommandSender getConsoleSender() { return new CommandSender("CONSOLE"); }

    public static PluginManager getPluginManager() { return manager; }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command cmd = commands.get(words[0]);
        if (cmd == null) {
            // Unregistered commands are only printed here, never run, unlike a real server, where
            // vanilla commands such as give take effect.
            System.out.println(sender.getName() + " issued server command: /" + line);
        } else {
            cmd.executor.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        yml.getConfigurationSection("commands").getKeys(false).forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.dataFolder = new File("plugins", yml.getString("name"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ", 2);
            if (words[0].equals("join")) {
                // nobody quits, so one online has joined before
                Player player = new Player(words[1], online.containsKey(words[1]));
                online.put(words[1], player);
                for (Object listener : manager.listeners) {
                    for (Method method : listener.getClass().getMethods()) {
                        // Each annotated method gets a PlayerJoinEvent whatever its parameter
                        // type, unlike Bukkit, which dispatches by the declared event type.
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            method.invoke(listener, new PlayerJoinEvent(player));
                        }
                    }
                }
            } else if (words[0].equals("tick")) {
                for (long end = tick + Long.parseLong(words[1]); tick < end;) {
                    tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
                }
            } else if (line.startsWith(words[0] + " /") && online.containsKey(words[0])) {
                dispatchCommand(online.get(words[0]), words[1].substring(1));
            } else {
                dispatchCommand(getConsoleSender(), line);
            }
        }
    }
}
