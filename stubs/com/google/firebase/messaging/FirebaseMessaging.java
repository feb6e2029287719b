/*
 * Stand-in for Firebase's FirebaseMessaging: k is the executor token requests run on; a() fetches
 * the registration token, blocking. No Firebase backend is reached here: the token is the one the
 * instance was made with, and asking for it without one fails as a failed fetch does.
 */
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    public static final Executor k = Executors.newSingleThreadExecutor();

    private final String token;

    public FirebaseMessaging(String token) {
        this.token = token;
    }

    public String a() throws IOException {
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
