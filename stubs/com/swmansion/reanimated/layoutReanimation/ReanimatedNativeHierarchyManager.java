/*
 * Stand-in for Reanimated's ReanimatedNativeHierarchyManager (npm only): b(...) is the step that
 * ends a removal whose exit animation has run: the view leaves its parent through the parent's view
 * manager, and its tag leaves the tags still waiting for removal.
 */
package com.swmansion.reanimated.layoutReanimation;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.ViewGroupManager;

import java.util.ArrayList;

public class ReanimatedNativeHierarchyManager {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(ArrayList<?> pendingTags, View view, ViewGroupManager<?> manager, ViewGroup parent) {
        int index = parent.indexOfChild(view);
        if (index >= 0) {
            ((ViewGroupManager) manager).removeViewAt(parent, index);
        }
        pendingTags.remove(Integer.valueOf(view.getId()));
    }
}
