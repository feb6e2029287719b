/*
 * Stand-in for the image loader's per-view request manager (renamed package attach): registered as
 * the view's attach-state listener, it keeps whether the view is attached to a window.
 */
package attach;

import android.view.View;
import android.widget.ImageView;

public final class Attacher implements View.OnAttachStateChangeListener {
    private final ImageView view;
    private boolean attached;

    public Attacher(ImageView view) {
        this.view = view;
        this.attached = view.isAttachedToWindow();
    }

    public ImageView getView() {
        return view;
    }

    public boolean isAttached() {
        return attached;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
    }
}
