/*
 * Stand-in for SoLoader's unpacking source (obfuscated H_2): a directory source whose libraries
 * are unpacked into its directory first.
 */
package com.facebook.soloader;

import java.io.File;

public class H_2 extends e_2 {
    public H_2(File dir) {
        super(dir);
    }
}
