// Minecraft server stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskLater(JavaPlugin plugin, long delay) {
        // Rescheduling is allowed; Bukkit throws IllegalStateException.
        Bukkit.tasks.computeIfAbsent(Bukkit.tick + Math.max(delay, 1), due -> new ArrayList<>()).add(this);
    }
}
