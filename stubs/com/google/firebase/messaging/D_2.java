/*
 * Stand-in for Firebase messaging's obfuscated bind request (D_2): an intent handed to the service
 * (a) and the completion that tells the sender it was handled (b).
 */
package com.google.firebase.messaging;

import android.content.Intent;

public final class D_2 {
    public final Intent a;
    public final Completion b = new Completion();

    public D_2(Intent intent) {
        this.a = intent;
    }

    /** Settles once; d settles it with a result. */
    public static final class Completion {
        private volatile boolean done;
        private volatile Object result;

        public boolean isDone() {
            return done;
        }

        public Object getResult() {
            return result;
        }

        public synchronized void d(Object value) {
            if (!done) {
                done = true;
                result = value;
            }
        }
    }
}
