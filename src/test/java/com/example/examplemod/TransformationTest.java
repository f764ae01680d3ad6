package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Host;

class TransformationTest {
    @TempDir
    File world;

    @Test
    void foxCommandSetsTheForm() throws Exception {
        assertTrue(HostRun.start(world).contains("Creative tab Uno Cards"));
        String out = HostRun.run("join Alice", "join Bob", "Alice /arcy fox Bob");
        assertTrue(out.contains("[Alice] Transformed Bob into a Skeleton Fox!"));
        assertEquals("fox_full", TransformationData.get(Host.server.level).getForm(Host.server.player("Bob").m_20148_()));
    }
}
