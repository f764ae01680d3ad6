package com.example.examplemod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;

import host.Host;

/**
 * Runs the host on a world folder and gives back what it printed.
 */
class HostRun {
    static String start(File world) throws Exception {
        // A new JVM starts with no day processed.
        Field lastDay = RedSunEventHandler.class.getDeclaredField("lastDayProcessed");
        lastDay.setAccessible(true);
        lastDay.setLong(null, -1);
        return run(() -> Host.start(world));
    }

    static String run(String... lines) throws Exception {
        return run(() -> {
            for (String line : lines) Host.execute(line);
        });
    }

    interface Action {
        void run() throws Exception;
    }

    private static String run(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        System.out.print(printed);
        return printed.toString();
    }
}
