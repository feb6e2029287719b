/*
 * Stand-in for an image library's async painter (renamed package "app.image.loader"): wraps
 * drawables in painters and keeps the current loading state.
 */
package app.image.loader;

import android.graphics.drawable.Drawable;
import app.painter.DrawableRef;

public class DrawableLoader {
    private DrawableResult state;

    public DrawableRef wrapDrawable(Drawable drawable) {
        return new DrawableRef(drawable);
    }

    public void updateState(DrawableResult state) {
        this.state = state;
    }

    public DrawableResult getState() {
        return state;
    }
}
