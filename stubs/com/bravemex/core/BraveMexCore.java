/*
 * Stand-in for the session recording SDK's core (com.bravemex.core). The recorder is not started
 * in this build, so maybeGetInstance() gives the running instance only once one has been made.
 * What a running core does here: k, its capture, which starts once; b.d(), the tag of the current
 * page; a(type, message), which queues a message; v(...), which shuts it down; o(message), which
 * reports a usage error.
 */
package com.bravemex.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BraveMexCore {
    private static volatile BraveMexCore instance;

    /** The capture of views; started at most once. */
    public static final class Capture {
        public final AtomicBoolean started = new AtomicBoolean(false);
        private boolean running;

        public void start() {
            running = true;
        }
    }

    /** The page the recorder is on. */
    public static final class Page {
        private volatile String tag;

        public Page(String tag) {
            this.tag = tag;
        }

        public String d() {
            return tag;
        }
    }

    public final Capture k = new Capture();
    public final Page b;
    private final List<Object[]> queued = new ArrayList<>();
    private volatile boolean shutDown;

    public BraveMexCore(String pageTag) {
        b = new Page(pageTag);
        instance = this;
    }

    public static BraveMexCore maybeGetInstance() {
        return instance;
    }

    /** Reports a misuse of the SDK's API. */
    public static void o(String message) {
        Log.w("BraveMex", message);
    }

    /** Queues a message of the given type for upload; dropped once shut down. */
    public synchronized void a(int type, Object message) {
        if (!shutDown) {
            queued.add(new Object[]{type, message});
        }
    }

    /** Shuts the recorder down for the given reason. */
    public synchronized void v(boolean stopCapture, String reason, boolean report) {
        shutDown = true;
        Log.w("BraveMex", "Shutting down: " + reason);
    }
}
