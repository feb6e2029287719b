/*
 * Stand-in for androidx.constraintlayout.widget.SharedValues (an AAR, not usable here): the values
 * shared between constraint layouts, and for each key the listeners (held weakly) told of changes.
 */
package androidx.constraintlayout.widget;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class SharedValues {
    public final HashMap<Integer, HashSet<WeakReference<?>>> listeners = new HashMap<>();
}
