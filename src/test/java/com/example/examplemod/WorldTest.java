/*
 * Drives the host on a fresh temporary world with Alice and Bob joined, checking forms, form
 * effects, the eclipse cycle, hazards, mob changes and sky drawing. Forms come from
 * TransformationData and the eclipse flag from EclipseSavedData, both on the server level; effects
 * are compared as list text.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import host.Host;
import net.minecraft.server.level.ServerPlayer;

class WorldTest {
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

    private static boolean eclipse() {
        return EclipseSavedData.get(Host.server.level).isEclipseActive();
    }

    @Test
    void arcyCommandsSetTheForm() throws Exception {
        // Alice issues all three commands; the name Nobody matches no player, so she gets an error
        // line.
        String out = HostRun.run("Alice /arcy fox Bob", "Alice /arcy cat Alice", "Alice /arcy fox Nobody");
        assertTrue(out.contains("[Alice] Transformed Bob into a Skeleton Fox!") && out.contains("[Alice] Transformed Alice into an Elemental Cat!"));
        assertTrue(out.contains("[Alice] Error: No player was found"));
        assertEquals("fox_full", form("Bob"));
        assertEquals("cat_full", form("Alice"));
    }

    @Test
    void toggleKeySwapsFullAndHybrid() throws Exception {
        // V flips Alice's fox form between full and hybrid; Bob has no form, so the key leaves him
        // at none.
        HostRun.run("Alice /arcy fox Alice", "key Alice V", "key Bob V");
        assertEquals("fox_hybrid", form("Alice"));
        assertEquals("none", form("Bob"));
        HostRun.run("key Alice V");
        assertEquals("fox_full", form("Alice"));
    }

    @Test
    void formEffectsEverySecondAndCatInvisibilityOnlyWhileCrouching() throws Exception {
        // Twenty ticks is one second; fox adds resistance and strength and cat adds slow falling,
        // on top of the shared speed, jump boost and night vision.
        HostRun.run("Alice /arcy fox Alice", "Alice /arcy cat Bob", "tick 20");
        assertEquals("[speed 1, jump_boost 1, night_vision 0, resistance 1, strength 0]", effects("Alice"));
        assertEquals("[speed 1, jump_boost 1, night_vision 0, slow_falling 0]", effects("Bob"));
        HostRun.run("sneak Bob on", "tick 20");
        assertTrue(effects("Bob").contains("invisibility"));
        HostRun.run("sneak Bob off", "tick 40");
        assertFalse(effects("Bob").contains("invisibility"));
    }

    @Test
    void eclipseAndFormsAreKeptAcrossARestart() throws Exception {
        // quit saves and the host restarts on the same folder; the eclipse flag and Bob's cat form
        // must come back from disk, shown by slow falling after he rejoins.
        HostRun.run("/time set 14000", "/arcy eclipse", "/arcy cat Bob", "quit");
        HostRun.start(world);
        HostRun.run("join Bob", "tick 20");
        assertTrue(eclipse() && effects("Bob").contains("slow_falling"));
    }

    @Test
    void eachNewDayClearsTheEclipseAndRollsAgain() throws Exception {
        HostRun.run("/arcy eclipse", "tick 1");
        int rolls = 0;
        for (int day = 1; day <= 200; day++) {
            // Day N is set to N*24000+13000, which is 37000 for day 1, so each pass is a new day;
            // across 200 days both a roll and a miss must occur.
            boolean rolled = HostRun.run("/time set " + (day * 24000 + 13000), "tick 1").contains("A Lunar Eclipse will occur tonight");
            assertEquals(rolled, eclipse());
            if (rolled) rolls++;
        }
        assertTrue(rolls > 0 && rolls < 200);
    }

    @Test
    void hazardsByDayAndNight() throws Exception {
        HostRun.run("join Carol", "/gamemode creative Bob", "/gamemode spectator Carol", "/setblock 2 64 0 lava", "/weather rain", "/time set 1000", "tick 20");
        List<ServerPlayer> players = Host.server.m_11314_();
        // Alice joined first, so she is players.get(0); Bob in creative and Carol in spectator
        // must end unhurt and unburnt.
        assertEquals(19, players.get(0).health);
        HostRun.run("/setblock 0 70 0 stone", "tick 20");
        assertEquals(19, players.get(0).health);
        HostRun.run("/weather clear", "/setblock 0 64 0 water", "/time set 13000", "tick 20");
        assertEquals(18, players.get(0).health);
        HostRun.run("/arcy eclipse", "tick 20");
        assertEquals(16, players.get(0).health);
        assertEquals(40, players.get(0).fireTicks);
        for (ServerPlayer player : players.subList(1, 3)) assertTrue(player.health == 20 && player.fireTicks == 0);
    }

    @Test
    void eclipseNightMutatesAnimalsAndDropsStrongMeteors() throws Exception {
        // From 12000, 11000 ticks run the clock to 23000; each meteor dropped on that eclipse
        // night must report power 10.
        String out = HostRun.run("join Carol", "join Dave", "/setblock 0 70 0 stone", "/summon minecraft:cow 3 64 3", "/summon minecraft:cow -3 64 -3",
                "/time set 12000", "/arcy eclipse", "tick 11000");
        assertTrue(out.contains("removed minecraft:cow") && out.contains("spawned arcys_redsun_lunar_moon:skinny_walker"));
        List<String> meteors = out.lines().filter(line -> line.startsWith("spawned arcys_redsun_lunar_moon:eclipse_meteor")).toList();
        assertTrue(!meteors.isEmpty() && meteors.stream().allMatch(line -> line.endsWith("power 10")));
    }

    @Test
    void eclipseMoonAndModEntitiesAreDrawn() throws Exception {
        // The client eclipse flag is static, so it is cleared first in case an earlier test left
        // it set.
        EclipseClientEvents.setClientEclipseActive(false);
        // The same quad is expected before and after the eclipse, so only the bound texture
        // changes; its uv spans a quarter of the width and half of the height.
        String quad = "QUADS (20 100 -20 uv 0.25 0.5) (20 100 20 uv 0.0 0.5) (-20 100 20 uv 0.0 0.0) (-20 100 -20 uv 0.25 0.0) with ";
        assertTrue(HostRun.run("/time set 18000", "render").contains(quad + "minecraft:textures/environment/moon_phases.png"));
        assertTrue(HostRun.run("Alice /arcy eclipse", "render").contains(quad + "arcys_redsun_lunar_moon:textures/environment/eclipse_moon_phases.png"));
        String out = HostRun.run("/summon arcys_redsun_lunar_moon:skinny_walker 3 64 3", "/summon arcys_redsun_lunar_moon:eclipse_meteor 3 80 3", "render");
        // A summoned meteor has power 1, not the 10 of eclipse meteors.
        assertTrue(out.contains("skinny_walker at 3 64 3 with ZombieRenderer") && out.contains("eclipse_meteor at 3 80 3 power 1 with ThrownItemRenderer"));
    }
}
