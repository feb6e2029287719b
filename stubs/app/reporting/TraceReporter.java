/*
 * Stand-in for a renamed trace reporter of the scanning SDK (package "app.reporting"): current is
 * the reporter in use; it keeps the last 100 points reported.
 */
package app.reporting;

import java.util.ArrayDeque;

import app.tracing.TracePoint;

public final class TraceReporter {
    private static final TraceReporter CURRENT = new TraceReporter();

    private final ArrayDeque<TracePoint> points = new ArrayDeque<>();

    public static TraceReporter current() {
        return CURRENT;
    }

    public synchronized void report(TracePoint point) {
        points.addLast(point);
        if (points.size() > 100) {
            points.removeFirst();
        }
    }

    public synchronized TracePoint last() {
        return points.peekLast();
    }
}
