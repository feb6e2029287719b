/*
 * Stand-in for the scanning SDK's pick view animation step (renamed package animation): sets the
 * progress of the view's status animation to value (0 to 1) as the level of its foreground drawable.
 * kind is the variant its caller builds.
 */
package animation;

import android.graphics.drawable.Drawable;

import pickview.LanraTecView;

public final class AnimationCallback implements Runnable {
    private final float value;
    private final int kind;
    private final LanraTecView view;

    public AnimationCallback(float value, int kind, LanraTecView view) {
        this.value = value;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        Drawable foreground = view.getStatusNotifier().getStatusView().getValue().getForeground();
        if (foreground != null) {
            foreground.setLevel(Math.round(value * 10000));
        }
    }
}
