// Minecraft server stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private boolean played;

    public Player(String name, boolean played) {
        super(name);
        this.played = played;
    }

    /**
     * Fixed at construction, not read from saved data.
     */
    public boolean hasPlayedBefore() { return played; }

    public void chat(String text) { System.out.println("<" + getName() + "> " + text); }
}
