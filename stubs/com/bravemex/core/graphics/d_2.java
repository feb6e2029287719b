/*
 * Stand-in for the session recording SDK's text input watcher (obfuscated
 * com.bravemex.core.graphics.d): b refers to the recorder the typed text is sent to, c names the
 * field watched, d is the text sent last.
 */
package com.bravemex.core.graphics;

import java.lang.ref.WeakReference;

public class d_2 {
    public final WeakReference<Object> b;
    public final String c;
    public String d;

    public d_2(Object recorder, String c) {
        this.b = new WeakReference<>(recorder);
        this.c = c;
    }
}
