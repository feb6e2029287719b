/*
 * Stand-in for a renamed viewfinder layout (package "viewfinder"): the rectangle the viewfinder
 * takes, and the listeners told of it, by key.
 */
package viewfinder;

import android.graphics.RectF;

import java.util.LinkedHashMap;
import java.util.Map;

import listeners.RectListener;

public class ViewfinderLayout {
    public final Map<ViewfinderKey, RectListener> listeners = new LinkedHashMap<>();
    public RectF viewFinderRect = new RectF();
}
