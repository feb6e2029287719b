/*
 * Stand-in for React Native's ViewManagerResolver: finds view managers by name on demand.
 */
package com.facebook.react.uimanager;

import java.util.Collection;

public interface ViewManagerResolver {
    ViewManager<?, ?> getViewManager(String viewManagerName);

    Collection<String> getViewManagerNames();
}
