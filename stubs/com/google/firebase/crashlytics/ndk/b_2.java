/*
 * Stand-in for the Crashlytics NDK's session setup (obfuscated): for a new session it would install
 * the native crash handler, which needs the NDK's native library. There is none here: it keeps what
 * it was given and a() installs nothing.
 */
package com.google.firebase.crashlytics.ndk;

import app.crashreport.NativeCrashComponent;
import app.interop.helpers.SessionMetadata;

public final class b_2 {
    public final NativeCrashComponent component;
    public final String sessionId;
    public final long startedAtSeconds;
    public final SessionMetadata metadata;

    public b_2(NativeCrashComponent component, String sessionId, long startedAtSeconds, SessionMetadata metadata) {
        this.component = component;
        this.sessionId = sessionId;
        this.startedAtSeconds = startedAtSeconds;
        this.metadata = metadata;
    }

    public void a() {
    }
}
