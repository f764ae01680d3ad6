package com.example.examplemod;

import java.io.*;
import java.lang.reflect.Field;

import host.Host;

/**
 * Feeds the host its input lines and gives back what it printed.
 */
class HostRun {
    /**
     * Static fields survive between tests in one JVM, so each start must reset the handler's day
     * counter by hand.
     */
    static String start(File world) throws Exception {
        // A new JVM starts with no day processed.
        Field lastDay = RedSunEventHandler.class.getDeclaredField("lastDayProcessed");
        lastDay.setAccessible(true);
        lastDay.setLong(null, -1);
        return run("start " + world);
    }

    /**
     * Lines starting with "start " restart the host on that folder; all others go to Host.execute.
     */
    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) {
                if (line.startsWith("start ")) Host.start(new File(line.substring(6)));
                else Host.execute(line);
            }
        } finally {
            // Restored even if a line throws, so later output is not swallowed.
            System.setOut(out);
        }
        // Echoed so the captured text still shows in the test log.
        System.out.print(printed);
        return printed.toString();
    }
}
