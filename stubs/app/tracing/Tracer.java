/*
 * Stand-in for the trace helper of a renamed library: opens a named section in the platform trace.
 */
package app.tracing;

import android.os.Trace;

public final class Tracer {
    private Tracer() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }
}
