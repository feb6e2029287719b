/*
 * Stand-in for a React view class under a renamed package ("views") whose bounds in the window
 * are read by the keyboard helpers.
 */
package views;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }
}
