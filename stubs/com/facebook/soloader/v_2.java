/*
 * Stand-in for SoLoader's obfuscated system-load hook (com.facebook.soloader.v): loads a native
 * library from its path.
 */
package com.facebook.soloader;

public interface v_2 {
    void g(int flags, String path);
}
