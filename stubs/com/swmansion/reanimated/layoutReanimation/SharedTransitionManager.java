/*
 * Stand-in for react-native-reanimated's SharedTransitionManager (npm only): a is told that a
 * shared transition under parent ended; the parent is no longer waiting for one.
 */
package com.swmansion.reanimated.layoutReanimation;

import android.view.ViewParent;

import java.util.HashSet;
import java.util.Set;

public class SharedTransitionManager {
    public final Set<ViewParent> waitingParents = new HashSet<>();

    public static void a(SharedTransitionManager manager, ViewParent parent) {
        manager.waitingParents.remove(parent);
    }
}
