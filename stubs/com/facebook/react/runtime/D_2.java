/*
 * Stand-in for an obfuscated React Native runtime holder (com.facebook.react.runtime.D): a keeps
 * the host whose last used activity dev messages are shown over.
 */
package com.facebook.react.runtime;

import android.app.Activity;

public class D_2 {
    public final Host a;

    public D_2(Host a) {
        this.a = a;
    }

    public static class Host {
        private Activity lastUsedActivity;

        public Activity getLastUsedActivity() {
            return lastUsedActivity;
        }

        public void setLastUsedActivity(Activity activity) {
            lastUsedActivity = activity;
        }
    }
}
