/*
 * Stand-in for the scanning SDK's animation end listener (renamed package listeners): runs the
 * given step once the animation ends.
 */
package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    private final Function0<?> onEnd;

    public AnimationEndListener(Function0<?> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.invoke();
    }
}
