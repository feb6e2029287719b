/*
 * Stand-in for SoLoader's directory source (obfuscated e_2): native libraries kept in one
 * directory (a). e() names the source for logs.
 */
package com.facebook.soloader;

import java.io.File;

public class e_2 extends A_2 {
    public final File a;

    public e_2(File dir) {
        this.a = dir;
    }

    public String e() {
        return getClass().getName() + "[root = " + a + "]";
    }
}
