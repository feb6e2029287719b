// Stand-in for React Native's dev server helper (obfuscated a_2): what it needs to reach the
// packager (Metro) over HTTP - the packager host setting and the HTTP client.
package com.facebook.react.devsupport;

import okhttp3.OkHttpClient;

public class a_2 {
    public final Config d;

    public a_2(Config d) {
        this.d = d;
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
