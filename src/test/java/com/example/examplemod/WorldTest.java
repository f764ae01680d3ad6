package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Host;
import net.minecraft.server.level.ServerPlayer;

class WorldTest {
    @TempDir
    File world;

    @BeforeEach
    void start() throws Exception {
        HostRun.start(world);
    }

    private static boolean eclipse() {
        return EclipseSavedData.get(Host.server.level).isEclipseActive();
    }

    @Test
    void eclipseAndFormsAreKeptAcrossARestart() throws Exception {
        HostRun.run("join Bob", "/time set 14000", "/arcy eclipse", "/arcy cat Bob", "quit");
        HostRun.start(world);
        String out = HostRun.run("join Bob", "tick 20", "status Bob");
        assertTrue(eclipse());
        assertTrue(out.contains("slow_falling"));
    }

    @Test
    void eachNewDayClearsTheEclipseAndRollsAgain() throws Exception {
        HostRun.run("join Bob", "/arcy eclipse", "tick 1");
        int rolls = 0;
        for (int day = 1; day <= 200; day++) {
            boolean rolled = HostRun.run("/time set " + (day * 24000 + 13000), "tick 1").contains("A Lunar Eclipse will occur tonight");
            assertEquals(rolled, eclipse());
            if (rolled) rolls++;
        }
        assertTrue(rolls > 0 && rolls < 200);
    }

    @Test
    void hazardsByDayAndNight() throws Exception {
        HostRun.run("join Alice", "join Bob", "join Carol", "/gamemode creative Bob", "/gamemode spectator Carol", "/setblock 2 64 0 lava",
                "/weather rain", "/time set 1000", "tick 20");
        List<ServerPlayer> players = Host.server.m_11314_();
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
        String out = HostRun.run("join A", "join B", "join C", "join D", "/setblock 0 70 0 stone", "/summon minecraft:cow 3 64 3",
                "/summon minecraft:cow -3 64 -3", "/time set 12000", "/arcy eclipse", "tick 11000");
        assertTrue(out.contains("removed minecraft:cow") && out.contains("spawned arcys_redsun_lunar_moon:skinny_walker"));
        List<String> meteors = out.lines().filter(line -> line.startsWith("spawned arcys_redsun_lunar_moon:eclipse_meteor")).toList();
        assertTrue(!meteors.isEmpty() && meteors.stream().allMatch(line -> line.endsWith("power 10")));
    }
}
