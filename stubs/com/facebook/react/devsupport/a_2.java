// Stand-in for React Native's dev server helper (obfuscated a_2): what it needs to reach the
// packager (Metro) over HTTP - the packager host setting and the HTTP client.
package com.facebook.react.devsupport;

import android.content.SharedPreferences;
import okhttp3.OkHttpClient;

public class a_2 {
    public final Config d;
    /** The dev settings whose preferences (q.c.prefs) hold the packager host the host dialog edits. */
    public final DevSettings q;
    /** The red box's state: the error message (v), its stack (w), its kind (x) and the surface it shows on (l). */
    public String v;
    public Y_2[] w;
    public app.react.ReactContextHolder x;
    public com.google.firebase.messaging.s l;

    public a_2(Config d) {
        this(d, null);
    }

    public a_2(Config d, DevSettings q) {
        this.d = d;
        this.q = q;
    }

    /** The message of the last error shown by D; null until one is. */
    public volatile String lastErrorMessage;

    /** Shows a JavaScript-side error report; with no dev UI here, it is logged and kept. */
    public void D(String message, Throwable error) {
        lastErrorMessage = message;
        android.util.Log.e("ReactNative", message, error);
    }

    /** Reloads the packager host from the saved preference, after the host dialog changed it. */
    public void g() {
        if (d != null && q != null) {
            d.b.setHost(q.c.prefs.getString("debug_http_host", null));
        }
    }

    public static class DevSettings {
        public final PackagerPrefs c;

        public DevSettings(PackagerPrefs c) {
            this.c = c;
        }
    }

    /** The preferences the dev settings are saved in. */
    public static class PackagerPrefs {
        public final SharedPreferences prefs;

        public PackagerPrefs(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    /** The helper's settings: where the packager runs (b) and the client that talks to it (e). */
    public static class Config {
        public final HostSettings b;
        public final HttpClientHolder e;

        public Config(HostSettings b, HttpClientHolder e) {
            this.b = b;
            this.e = e;
        }
    }

    /** The packager connection setting: a() is the "host:port" of the packager, null when none is set. */
    public static class HostSettings {
        private String host;

        public HostSettings(String host) {
            this.host = host;
        }

        public String a() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }
    }

    /** Holds the HTTP client the helper's requests go through. */
    public static class HttpClientHolder {
        public final OkHttpClient a;

        public HttpClientHolder(OkHttpClient a) {
            this.a = a;
        }
    }
}
