/*
 * Stand-in for SoLoader's recovery strategy as filed under the obfuscated name
 * com.facebook.react.devsupport.m: what to try when a native library failed to load from the
 * given sources; true when loading may be tried again.
 */
package com.facebook.react.devsupport;

import com.facebook.soloader.A_2;

public interface m {
    boolean waitForUnpacking(UnsatisfiedLinkError error, A_2[] sources);
}
