/*
 * Stand-in for the session recording SDK's tracked-view observer (obfuscated class I in
 * com.bravemex.core): b holds the views it follows (weakly); b(roots) takes the window root views
 * of the latest scan.
 */
package com.bravemex.core;

import com.bravemex.core.graphics.e_2;
import java.util.Map;
import java.util.WeakHashMap;

public final class I_2 {
    public final BraveMexCore core;
    public final e_2 graphics;
    public final f_2 settings;
    public final Map<Object, Object> b = new WeakHashMap<>();
    private java.util.List<?> roots = java.util.Collections.emptyList();

    public I_2(BraveMexCore core, e_2 graphics, f_2 settings) {
        this.core = core;
        this.graphics = graphics;
        this.settings = settings;
    }

    public void b(java.util.List<?> roots) {
        this.roots = new java.util.ArrayList<>(roots);
    }

    public java.util.List<?> getRoots() {
        return roots;
    }
}
