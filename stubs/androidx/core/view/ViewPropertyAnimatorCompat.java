/*
 * Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (androidx.core, an AAR) with the
 * obfuscated member names the tree calls: a animates alpha, b cancels, d sets the listener. Hands
 * on to the platform's ViewPropertyAnimator of the view.
 */
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorCompat {
    private final WeakReference<View> view;

    ViewPropertyAnimatorCompat(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewPropertyAnimatorCompat a(float alpha) {
        View target = view.get();
        if (target != null) {
            target.animate().alpha(alpha);
        }
        return this;
    }

    public void b() {
        View target = view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    /** A null listener removes the current one. */
    public ViewPropertyAnimatorCompat d(ViewPropertyAnimatorListener listener) {
        View target = view.get();
        if (target == null) {
            return this;
        }
        if (listener == null) {
            target.animate().setListener(null);
            return this;
        }
        target.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(target);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(target);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(target);
            }
        });
        return this;
    }
}
