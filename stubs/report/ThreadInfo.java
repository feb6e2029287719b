/*
 * Stand-in for Crashlytics' event thread (renamed package "report"): its importance (4 for the
 * crashing thread), name and frames.
 */
package report;

import java.util.List;

public final class ThreadInfo {
    public final int importance;
    public final String name;
    public final List<?> frames;

    public ThreadInfo(int importance, String name, List<?> frames) {
        this.importance = importance;
        this.name = name;
        this.frames = frames;
    }
}
