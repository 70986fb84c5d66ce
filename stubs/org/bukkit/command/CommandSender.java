// Minecraft server stand-in.
package org.bukkit.command;

import org.bukkit.entity.Player;

public class CommandSender {
    private String name;

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name; }

    // only the console has permissions
    public boolean hasPermission(String permission) { return !(this instanceof Player); }

    /**
     * Prints to standard output instead of messaging the sender.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
