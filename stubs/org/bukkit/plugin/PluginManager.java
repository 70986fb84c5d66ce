// Minecraft server stand-in.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public List<Listener> listeners = new ArrayList<>();

    /**
     * Ignores the plugin, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
