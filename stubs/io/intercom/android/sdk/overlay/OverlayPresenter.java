/*
 * Stand-in for Intercom's OverlayPresenter (the in-app launcher and notifications over the app's
 * screens): h(presenter, view) takes a view it showed off the screen.
 */
package io.intercom.android.sdk.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class OverlayPresenter {
    public static void h(OverlayPresenter presenter, View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
