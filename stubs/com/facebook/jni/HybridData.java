/*
 * Stand-in for fbjni's HybridData: the handle a Java object keeps on its native (C++) peer. No
 * native code runs on the JVM, so the peer is never created and the handle only knows whether it
 * was reset.
 */
package com.facebook.jni;

public class HybridData {
    private volatile boolean valid = true;

    public synchronized void resetNative() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }
}
