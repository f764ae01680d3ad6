package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderTest {
    @TempDir
    File world;

    @Test
    void eclipseMoonAndModEntitiesAreDrawn() throws Exception {
        HostRun.start(world);
        EclipseClientEvents.setClientEclipseActive(false);
        String quad = ": (20 100 -20 uv 0.25 0.5) (20 100 20 uv 0.0 0.5) (-20 100 20 uv 0.0 0.0) (-20 100 -20 uv 0.25 0.0)";
        assertTrue(HostRun.run("join Alice", "/time set 18000", "render").contains("minecraft:textures/environment/moon_phases.png" + quad));
        assertTrue(HostRun.run("Alice /arcy eclipse", "render").contains("eclipse_moon_phases.png" + quad));
        String out = HostRun.run("/summon arcys_redsun_lunar_moon:skinny_walker 3 64 3", "/summon arcys_redsun_lunar_moon:eclipse_meteor 3 80 3", "render");
        assertTrue(out.contains("skinny_walker at 3 64 3 with ZombieRenderer") && out.contains("eclipse_meteor at 3 80 3 power 1 with ThrownItemRenderer"));
    }
}
