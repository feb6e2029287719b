// Stand-in for a notifications library's manager wrapper (npm-only React Native library, renamed
// package): manager is the system NotificationManager of the context.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerWrapper {
    private final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationManager getManager() {
        return manager;
    }
}
