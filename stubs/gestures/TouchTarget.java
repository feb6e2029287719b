/*
 * Stand-in for the session recorder's touch target (renamed package "gestures"): the views under
 * a pointer, outermost first.
 */
package gestures;

import android.view.View;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TouchTarget {
    public final Deque<View> viewsUnderPointer = new ArrayDeque<>();
}
