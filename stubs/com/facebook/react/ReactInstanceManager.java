/*
 * Stand-in for com.facebook.react.ReactInstanceManager (React Native): the old-architecture
 * instance of a ReactNativeHost. Here it only holds the host's packages and makes their view
 * managers once per instance (getOrCreateViewManagers); no JavaScript runs.
 */
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

    private final List<ReactPackage> packages;
    private List<ViewManager<?, ?>> viewManagers;

    public ReactInstanceManager(List<ReactPackage> packages) {
        this.packages = new ArrayList<>(packages);
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>(packages);
    }

    public synchronized List<ViewManager<?, ?>> getOrCreateViewManagers(ReactApplicationContext context) {
        if (viewManagers == null) {
            List<ViewManager<?, ?>> made = new ArrayList<>();
            for (ReactPackage reactPackage : packages) {
                made.addAll(reactPackage.createViewManagers(context));
            }
            viewManagers = made;
        }
        return new ArrayList<>(viewManagers);
    }

    // The view manager of that name among those made so far; null before they are made or when
    // none has the name (ViewManagerResolver's lookup).
    public synchronized ViewManager<?, ?> createViewManager(String viewManagerName) {
        if (viewManagers != null) {
            for (ViewManager<?, ?> manager : viewManagers) {
                if (manager.getName().equals(viewManagerName)) {
                    return manager;
                }
            }
        }
        return null;
    }

    public synchronized List<String> getViewManagerNames() {
        List<String> names = new ArrayList<>();
        if (viewManagers != null) {
            for (ViewManager<?, ?> manager : viewManagers) {
                names.add(manager.getName());
            }
        }
        return names;
    }

    // Obfuscated f: tells each listener that the React context is set up.
    public static void f(ReactInstanceManager manager, ReactInstanceEventListener[] listeners,
            ReactApplicationContext reactContext) {
        for (ReactInstanceEventListener listener : listeners) {
            listener.onReactContextInitialized(reactContext);
        }
    }

    public synchronized void destroy() {
        if (viewManagers != null) {
            for (ViewManager<?, ?> manager : viewManagers) {
                manager.invalidate();
            }
            viewManagers = null;
        }
    }
}
