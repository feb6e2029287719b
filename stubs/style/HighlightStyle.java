/*
 * Stand-in for the transport library's uploader (renamed package style): what it is built from.
 * No events are uploaded; it keeps its parts.
 */
package style;

import android.content.Context;

import components.ComponentRegistry;
import guard.AccessGuard;
import java.util.concurrent.Executor;
import store.RecordStats;
import store.RecordStore;
import timing.Callback2;
import timing.Ticker;

public final class HighlightStyle {
    private final Context context;
    private final ComponentRegistry registry;
    private final RecordStore store;
    private final StyleScheduler scheduler;
    private final Executor executor;
    private final AccessGuard guard;
    private final Callback2 clock;
    private final Ticker uptimeClock;
    private final RecordStats stats;

    public HighlightStyle(Context context, ComponentRegistry registry, RecordStore store, StyleScheduler scheduler,
            Executor executor, AccessGuard guard, Callback2 clock, Ticker uptimeClock, RecordStats stats) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.stats = stats;
    }

    public Context getContext() {
        return context;
    }

    public ComponentRegistry getRegistry() {
        return registry;
    }

    public RecordStore getStore() {
        return store;
    }

    public StyleScheduler getScheduler() {
        return scheduler;
    }

    public Executor getExecutor() {
        return executor;
    }

    public AccessGuard getGuard() {
        return guard;
    }

    public Callback2 getClock() {
        return clock;
    }

    public Ticker getUptimeClock() {
        return uptimeClock;
    }

    public RecordStats getStats() {
        return stats;
    }
}
