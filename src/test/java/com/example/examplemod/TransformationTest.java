package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Host;

class TransformationTest {
    @TempDir
    File world;

    @BeforeEach
    void start() throws Exception {
        HostRun.start(world);
        HostRun.run("join Alice", "join Bob");
    }

    private static String form(String player) {
        return TransformationData.get(Host.server.level).getForm(Host.server.player(player).m_20148_());
    }

    private static String effects(String player) {
        return Host.server.player(player).effects.values().toString();
    }

    @Test
    void foxCommandSetsTheForm() throws Exception {
        assertTrue(HostRun.run("Alice /arcy fox Bob").contains("[Alice] Transformed Bob into a Skeleton Fox!"));
        assertEquals("fox_full", form("Bob"));
    }

    @Test
    void catCommandSetsTheFormAndAMissingPlayerIsAnError() throws Exception {
        String out = HostRun.run("Alice /arcy cat Alice", "Alice /arcy cat Nobody");
        assertEquals("cat_full", form("Alice"));
        assertTrue(out.contains("[Alice] Transformed Alice into an Elemental Cat!") && out.contains("[Alice] Error: No player was found"));
    }

    @Test
    void toggleKeySwapsFullAndHybrid() throws Exception {
        HostRun.run("Alice /arcy fox Alice", "key Alice V", "key Bob V");
        assertEquals("fox_hybrid", form("Alice"));
        assertEquals("none", form("Bob"));
        HostRun.run("key Alice V");
        assertEquals("fox_full", form("Alice"));
    }

    @Test
    void formEffectsEverySecondAndCatInvisibilityOnlyWhileCrouching() throws Exception {
        HostRun.run("Alice /arcy fox Alice", "Alice /arcy cat Bob", "tick 20");
        assertEquals("[speed 1, jump_boost 1, night_vision 0, resistance 1, strength 0]", effects("Alice"));
        assertEquals("[speed 1, jump_boost 1, night_vision 0, slow_falling 0]", effects("Bob"));
        HostRun.run("sneak Bob on", "tick 20");
        assertTrue(effects("Bob").contains("invisibility"));
        HostRun.run("sneak Bob off", "tick 40");
        assertFalse(effects("Bob").contains("invisibility"));
    }
}
