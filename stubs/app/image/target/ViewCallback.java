/*
 * Stand-in for an image library's target (renamed package "app.image.target"): told when a
 * request starts (with its placeholder), succeeds or fails (with the drawable to show).
 */
package app.image.target;

import android.graphics.drawable.Drawable;

public interface ViewCallback {
    void onStart(Drawable placeholder);

    void onSuccess(Drawable result);

    void onError(Drawable error);
}
