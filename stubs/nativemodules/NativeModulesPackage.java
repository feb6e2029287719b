/*
 * Stand-in for nativemodules.NativeModulesPackage, React Native's main package (MainReactPackage)
 * under the name the app's shrinker gave it: it is first in the app's autolinked package list, where
 * React Native puts its main package. Its modules and views are React Native's own core (UI
 * components, networking, timers, app state...), which serve the JavaScript side; this stand-in host
 * runs no JavaScript and provides none of them, except the view managers of the core views whose
 * views the first commit holds: the progress bar and the safe area view.
 */
package nativemodules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;

import java.util.ArrayList;
import java.util.List;

public class NativeModulesPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager<?, ?>> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager<?, ?>> managers = new ArrayList<>();
        managers.add(new ReactProgressBarViewManager());
        managers.add(new ReactSafeAreaViewManager());
        return managers;
    }
}
