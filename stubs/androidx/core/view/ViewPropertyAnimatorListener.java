/*
 * Stand-in for androidx.core.view.ViewPropertyAnimatorListener (androidx.core, an AAR): hears a
 * view property animation start, end and cancel.
 */
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
