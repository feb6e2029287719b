/*
 * Stand-in for the session recording SDK's core (com.bravemex.core). The recorder is not started
 * in this build, so maybeGetInstance() gives the running instance only once one has been made.
 * What a running core does here: k, its view scanner (set when recording starts); b.d(), the tag
 * of the current page; a(type, message), which queues a message; v(...), which shuts it down; o(message), which
 * reports a usage error. Also: b(type, builder, time) and i(...), which queue timed messages; c, the
 * flags per session (whether recording is on); P, the session (id c, start time q); n(id), which
 * turns recording on for the session when a recording condition fired; j(screen), the last screen
 * state sent; p(message, error), which reports an internal error.
 */
package com.bravemex.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class BraveMexCore implements h_2 {
    private static volatile BraveMexCore instance;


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

    /** The view scanner capturing the screens; null until recording starts and sets it. */
    public volatile app.scanner.ViewScanner k;
    public final Page b;
    private final List<Object[]> queued = new ArrayList<>();
    private volatile boolean shutDown;
    /** Whether captured responses are left unflagged when their URL names a tracking host. */
    public volatile boolean f;
    /** How often each failed request was captured, by the hash of its URL (see g_2). */
    public final java.util.concurrent.ConcurrentHashMap<Integer, Integer> a_3 = new java.util.concurrent.ConcurrentHashMap<>();

    public BraveMexCore(String pageTag) {
        b = new Page(pageTag);
        // A new core starts a new recording and session on this tab; no app id is configured here.
        P = new Session(null, java.util.UUID.randomUUID().toString(), java.util.UUID.randomUUID().toString(),
                java.util.UUID.randomUUID().toString(), System.currentTimeMillis());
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

    /**
     * The current session as reports are tagged with it: a, the app id; b, the recording id; c, the
     * session id; d, the tab id; q, when it started (ms).
     */
    public static final class Session {
        public final String a;
        public final String b;
        public final Object c;
        public final String d;
        public final long q;

        public Session(String appId, String recordingId, Object sessionId, String tabId, long startTime) {
            this.a = appId;
            this.b = recordingId;
            this.c = sessionId;
            this.d = tabId;
            this.q = startTime;
        }
    }

    public final java.util.Map<String, Object> c = new java.util.concurrent.ConcurrentHashMap<>();
    public volatile Session P;
    private volatile Object lastScreen;

    /** Queues a built message of the given type with its timestamp; a null timestamp is now. */
    public synchronized void b(int type, com.bravemex.protobuf.A_2 builder, Long timestamp) {
        if (!shutDown) {
            queued.add(new Object[]{type, builder.a(), timestamp != null ? timestamp : System.currentTimeMillis()});
        }
    }

    /** Queues a payload of the given type with its extra arguments and timestamp. */
    public synchronized void i(int type, Object payload, Object extra, boolean flag, Object extra2, long timestamp) {
        if (!shutDown) {
            queued.add(new Object[]{type, payload, extra, flag, extra2, timestamp});
        }
    }

    /** Turns recording on for the current session; the id is the condition that fired. */
    public void n(String conditionId) {
        c.put(P.c.toString(), true);
        Log.d("BraveMex", "Recording condition met: " + conditionId);
    }

    /** Keeps the last screen state that was sent. */
    public void j(Object screen) {
        lastScreen = screen;
    }

    public Object getLastScreen() {
        return lastScreen;
    }

    /** Reports an internal error. */
    public static void p(String message, Throwable error) {
        Log.e("BraveMex", message, error);
    }

    @Override
    public void c(int type, com.bravemex.protobuf.A_2 builder, Object extra, boolean flag, Object extra2, Long timestamp) {
        i(type, builder.a(), extra, flag, extra2, timestamp != null ? timestamp : System.currentTimeMillis());
    }
}
