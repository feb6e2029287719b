/*
 * Stand-in for Firebase Messaging's obfuscated intent service base (com.google.firebase.messaging.g,
 * EnhancedIntentService): subclasses handle each intent they are started with.
 */
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class g_2 {
    public abstract void handleIntent(Intent intent);
}
