/*
 * Stand-in for a renamed animator listener (package "animators"): runs the task when the animation
 * ends.
 */
package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndListener extends AnimatorListenerAdapter {
    public final Runnable task;

    public EndListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        task.run();
    }
}
