/*
 * Stand-in for com.facebook.react.uimanager.ViewManagerRegistry (React Native): view managers by
 * getName(); the first one of a name is kept. b invalidates a list of view managers (as the
 * registry does when its React instance goes away).
 */
package com.facebook.react.uimanager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ViewManagerRegistry {

    private final Map<String, ViewManager<?, ?>> viewManagers = new LinkedHashMap<>();

    public ViewManagerRegistry(List<? extends ViewManager<?, ?>> viewManagerList) {
        for (ViewManager<?, ?> manager : viewManagerList) {
            viewManagers.putIfAbsent(manager.getName(), manager);
        }
    }

    public static void b(List<?> viewManagers) {
        for (Object manager : viewManagers) {
            ((ViewManager<?, ?>) manager).invalidate();
        }
    }

    /** The view manager of that name; an error when there is none, as a view of it can't be made. */
    public ViewManager<?, ?> get(String className) {
        ViewManager<?, ?> manager = viewManagers.get(className);
        if (manager == null) {
            throw new IllegalArgumentException("No ViewManager found for class " + className);
        }
        return manager;
    }

    public ViewManager<?, ?> getViewManagerIfExists(String className) {
        return viewManagers.get(className);
    }

    public Map<String, ViewManager<?, ?>> getAll() {
        return new LinkedHashMap<>(viewManagers);
    }

    public void invalidate() {
        for (ViewManager<?, ?> manager : viewManagers.values()) {
            manager.invalidate();
        }
    }
}
