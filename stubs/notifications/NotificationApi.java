// Stand-in for a notifications library's checks (npm-only React Native library, renamed package):
// areEnabled asks Android whether the app's notifications are on.
package notifications;

import android.app.NotificationManager;

public final class NotificationApi {
    private NotificationApi() {
    }

    public static boolean areEnabled(NotificationManager manager) {
        return manager != null && manager.areNotificationsEnabled();
    }
}
