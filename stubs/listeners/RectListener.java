/*
 * Stand-in for a renamed viewfinder rectangle listener (package "listeners"): told the viewfinder's
 * rectangle, with the key it was registered under.
 */
package listeners;

import android.graphics.RectF;

import viewfinder.ViewfinderKey;

public interface RectListener {
    void onRectChanged(ViewfinderKey key, RectF rect);
}
