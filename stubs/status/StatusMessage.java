/*
 * Stand-in for a transient status message (renamed package "status"): a text view that shows the
 * latest message and is cleared by hideTask, which its owner posts on the handler after a delay.
 */
package status;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class StatusMessage {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TextView textView;
    public final Runnable hideTask;

    public StatusMessage(TextView textView) {
        this.textView = textView;
        this.hideTask = () -> {
            if (this.textView != null) {
                this.textView.setText(null);
            }
        };
    }
}
