/*
 * Stand-in for the session recording SDK's internal error reporter (obfuscated class G in
 * com.bravemex.core): c(error) logs an error the SDK caught. Its reports are sent through b, the
 * proxy to use (null: a direct connection), with the extra header c: d when both are set; a(conn)
 * finishes a sent report by reading its response and closing the connection.
 */
package com.bravemex.core;

import android.util.Log;

public final class G_2 {
    public static volatile java.net.Proxy b;
    public static volatile String c;
    public static volatile String d;

    private G_2() {
    }

    public static void a(java.net.HttpURLConnection conn) throws java.io.IOException {
        try {
            int code = conn.getResponseCode();
            java.io.InputStream body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (body != null) {
                body.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    public static void c(Throwable error) {
        Log.e("BraveMex", "Internal error", error);
    }
}
