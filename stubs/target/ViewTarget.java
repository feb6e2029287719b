/*
 * Stand-in for Coil's ViewTarget (renamed package "target"): an image target backed by a view.
 */
package target;

import android.view.View;

public interface ViewTarget {
    View getView();
}
