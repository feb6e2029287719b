/*
 * Stand-in for com.google.firebase.messaging.s, a renamed holder of untyped slots (a to e) that the
 * merged code uses in several roles, e.g. as BiometricPrompt's CryptoObject (a signature, b cipher,
 * c MAC, d identity credential), and by CoreModule as its frame source deserializer listener (a the
 * frame source listener, b the frame source state, d the current frame source).
 */
package com.google.firebase.messaging;

public class s {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    // Stores its argument in e; CoreModule.dispose clears it with L(null).
    public void L(Object value) {
        e = value;
    }
}
