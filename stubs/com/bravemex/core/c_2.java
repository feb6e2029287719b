/*
 * Stand-in for the session recording SDK's page tracker (obfuscated com.bravemex.core.c): c is the
 * activity shown, b whether its class name goes into page addresses, i the screen name last set,
 * d the core the page views are sent to.
 */
package com.bravemex.core;

import android.app.Activity;

public class c_2 {
    public final Activity c;
    public final boolean b;
    public final Object d;
    public String i;

    public c_2(Activity c, boolean b, Object d) {
        this.c = c;
        this.b = b;
        this.d = d;
    }
}
