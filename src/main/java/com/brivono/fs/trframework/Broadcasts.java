/*
 * Broadcasts the framework sends to its host app. LocalBroadcaster sends an intent to receivers
 * of the app's own package only.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.content.Intent;

final class Broadcasts {

    private Broadcasts() {
    }

    static final class LocalBroadcaster {

        private final Context context;

        private LocalBroadcaster(Context context) {
            this.context = context;
        }

        static LocalBroadcaster getInstance(Context context) {
            return new LocalBroadcaster(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }

        void sendBroadcast(Intent intent) {
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
