/*
 * Stand-in for the spring animation (androidx.dynamicanimation, renamed package animation) that
 * moves the scanning SDK's hint view in and out of sight: the view it drives, the value it animates
 * to and its end listeners. No spring runs; an animation ends on the view's next frame.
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

    // The value animated towards, the value reached, and who is told when an animation ends.
    private float target;
    private float value;
    private final java.util.List<Runnable> endListeners = new java.util.ArrayList<>();

    public java.util.List<Runnable> getEndListeners() {
        return endListeners;
    }

    public float getValue() {
        return value;
    }

    // Starts animating to target; the animation ends on the view's next frame (no frame clock runs
    // the steps in between here).
    public void animateTo(float target) {
        this.target = target;
        view.postOnAnimation(this::skipToEnd);
    }

    // Stores the value to animate to without starting.
    public void setTarget(float target) {
        this.target = target;
    }

    public void setTarget(int target) {
        setTarget((float) target);
    }

    // Animates to the stored target, as animateTo does.
    public void start() {
        animateTo(target);
    }

    // Jumps to the target at once and tells the end listeners.
    public void skipToEnd() {
        value = target;
        for (Runnable listener : new java.util.ArrayList<>(endListeners)) {
            listener.run();
        }
    }
}
