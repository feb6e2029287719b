/*
 * When launch runs, starts the stored intent through the stored host with request code 2. A null
 * intent makes launch do nothing.
 */
package app.parcel;

import android.content.Intent;

import app.host.ActivityHost;

public final class StartActivityAction extends NavigationSheetConfig {
    public final Intent intent;
    /**
     * Stored as Object, so launch casts it back to ActivityHost.
     */
    public final Object activity;

    public StartActivityAction(Intent intent, ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            ((ActivityHost) this.activity).startActivityForResult(intent, 2);
        }
    }
}
