/*
 * Stand-in for two library callbacks under one renamed name (package "composition"): a swipe
 * behaviour's dismissal of a view, and a Play services remote call that sends a request to the
 * service and settles the caller's task.
 */
package composition;

import android.view.View;

public interface Composer {
    boolean dismissView(View child);

    void sendTransaction(Object client, Object result);
}
