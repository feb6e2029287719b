/*
 * Stand-in for the spring animation (androidx.dynamicanimation, renamed package animation) that
 * moves the scanning SDK's hint view in and out of sight. It only keeps the view it drives.
 */
package animation;

import android.view.View;

public class ViewAnimation {
    private final View view;

    public ViewAnimation(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
