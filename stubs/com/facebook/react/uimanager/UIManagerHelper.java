/*
 * Stand-in for React Native's UIManagerHelper: the event dispatcher of a React context (one per
 * context, made on first use; every view tag of the context shares it).
 */
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import java.util.Map;
import java.util.WeakHashMap;

public final class UIManagerHelper {
    private static final Map<ReactContext, EventDispatcher> DISPATCHERS = new WeakHashMap<>();

    private UIManagerHelper() {
    }

    public static synchronized EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
        return DISPATCHERS.computeIfAbsent(context, key -> new EventDispatcher());
    }
}
