/*
 * Stand-in for an image library's async painter (renamed package "app.image.loader"): wraps
 * drawables in painters and keeps the current loading state and the request it resolved to.
 */
package app.image.loader;

import android.graphics.drawable.Drawable;
import app.painter.DrawableRef;

public class DrawableLoader {
    private DrawableResult state;

    // The request the painter resolved to, read as a state.
    public final Resolved resolved = new Resolved();

    public DrawableRef wrapDrawable(Drawable drawable) {
        return new DrawableRef(drawable);
    }

    public void updateState(DrawableResult state) {
        this.state = state;
    }

    public DrawableResult getState() {
        return state;
    }

    public static final class Resolved implements runtime.MutableValueHolder {
        private Object value;

        @Override
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
