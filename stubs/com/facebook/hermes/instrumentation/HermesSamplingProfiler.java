/*
 * Stand-in for Hermes's sampling profiler. No JavaScript runs on the JVM, so no samples are taken:
 * a dump writes a trace with no events.
 */
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;

public final class HermesSamplingProfiler {
    private static volatile boolean enabled;

    private HermesSamplingProfiler() {
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void dumpSampledTraceToFile(String filename) {
        try (FileWriter writer = new FileWriter(filename)) {
            writer.write("{\"traceEvents\":[]}");
        } catch (IOException e) {
            throw new RuntimeException("Could not write the sampled trace to " + filename, e);
        }
    }
}
