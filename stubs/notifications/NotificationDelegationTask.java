/*
 * Stand-in for the push-messaging library's notification-delegation initializer (renamed package
 * notifications): on Android 10 and later it lets the Play services package post notifications on
 * the app's behalf (or revokes that), marks the preference flag as done and completes the callback.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import tasks.ReportCallback;

public final class NotificationDelegationTask implements Runnable {
    private static final String DELEGATE_PACKAGE = "com.google.android.gms";

    private final Context context;
    private final boolean enabled;
    private final ReportCallback callback;
    private final int kind;

    public NotificationDelegationTask(Context context, boolean enabled, ReportCallback callback, int kind) {
        this.context = context;
        this.enabled = enabled;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.setNotificationDelegate(enabled ? DELEGATE_PACKAGE : null);
                }
            }
            android.support.v4.media.session.b_2.C(context).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            callback.complete(null);
        }
    }
}
