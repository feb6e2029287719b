/*
 * Stand-in for the session recording SDK's obfuscated message handler (s): d takes a message
 * rebuilt from the web bridge; a is its logger. No recorder runs here, so messages are only kept.
 */
package com.bravemex.core;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class s {
    public static final Logger a = new Logger();
    private static final List<JSONObject> messages = new CopyOnWriteArrayList<>();

    private s() {
    }

    public static void d(JSONObject message) {
        messages.add(message);
    }

    public static List<JSONObject> messages() {
        return messages;
    }

    /** Logs the SDK's warnings. */
    public static final class Logger {
        public void g(String message, Throwable error) {
            Log.w("BraveMex", message, error);
        }
    }
}
