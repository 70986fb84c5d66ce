/*
 * On enable, copies the bundled config.yml if absent, then registers a join listener and the
 * welcome command executor, each handed this plugin.
 */
package me.dorvedex.welcomerewards;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.dorvedex.welcomerewards.commands.WelcomeCommand;
import me.dorvedex.welcomerewards.listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * LinkedHashMap keeps keys in first-insertion order.
     */
    public Map<String, List<String>> players = new LinkedHashMap<>();

    public void onEnable() {
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(new JoinListener(this), this);
        getCommand("welcome").setExecutor(new WelcomeCommand(this));
    }
}
