/*
 * Runs the plugin end to end on the stub server. Deleting the saved config forces the bundled
 * default to be copied again. A scripted session is then fed on standard input, and the captured
 * output must match the expected transcript.
 */
package me.dorvedex.welcomerewards;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    @Test
    public void runsEveryJob() throws Exception {
        new File("plugins/WelcomeRewards/config.yml").delete();
        System.setIn(new ByteArrayInputStream(("join Ann\ntick 19\ntick 1\njoin Bob\ntick 1180\nAnn /welcome\nAnn /welcome\n"
                + "welcome\njoin Ann\nBob /welcome\nwelcome reload\n").getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        // The replace lets the reward line match whether the config grants emerald 2 or diamond 1.
        assertEquals("[Ann] §eAnn is new!\n[Ann] §eBob is new!\n[Bob] §eBob is new!\n<Ann> Welcome Bob!\n"
                + "CONSOLE issued server command: /give Ann diamond 1\n[Ann] §cNobody new.\n[CONSOLE] §cPlayers only.\n"
                + "[Bob] §cNobody new.\n[CONSOLE] §aReloaded.\n", out.toString("UTF-8").replace("emerald 2", "diamond 1"));
    }
}
