/*
 * Stand-in for React Native's ReactFindViewUtil: finds views by the nativeID JavaScript gives them.
 * OnViewFoundListener waits for the view of one nativeID.
 */
package com.facebook.react.uimanager.util;

import android.view.View;

public final class ReactFindViewUtil {
    private ReactFindViewUtil() {
    }

    public interface OnViewFoundListener {
        String getNativeId();

        void onViewFound(View view);
    }
}
