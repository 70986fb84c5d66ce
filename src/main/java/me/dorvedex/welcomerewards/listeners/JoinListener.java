/*
 * Opens a welcome window for players on their first join. It may schedule a server-wide
 * announcement, then registers the player in Main's players map with an empty list. A second task
 * removes that entry once welcometime has passed, so the welcome command can only pick them up
 * during that window.
 */
package me.dorvedex.welcomerewards.listeners;

import java.util.ArrayList;

import me.dorvedex.welcomerewards.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class JoinListener implements Listener {
    private Main main;

    public JoinListener(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        if (!event.getPlayer().hasPlayedBefore()) {
            Player newplayer = event.getPlayer();
            if (main.getConfig().getBoolean("firsttimejoin.announce")) {
                // The announcement delay is passed to runTaskLater as ticks, with no conversion
                // from seconds.
                new BukkitRunnable() {
                    public void run() {
                        Bukkit.getOnlinePlayers().forEach(player -> player.sendMessage(main.getConfig().getString("firsttimejoin.message")
                                .replace("<player>", newplayer.getName())
                                .replace('&', '§')));
                    }
                }.runTaskLater(main, main.getConfig().getLong("firsttimejoin.delay"));
            }
            // An empty list means nobody has welcomed this player yet.
            main.players.put(newplayer.getName(), new ArrayList<>());
            // welcometime is in seconds, 20 ticks per second
            new BukkitRunnable() {
                public void run() {
                    // With a welcometime of 30, this removal runs 600 ticks after the join.
                    main.players.remove(event.getPlayer().getName());
                }
            }.runTaskLater(main, 20L * main.getConfig().getLong("welcometime"));
        }
    }
}
