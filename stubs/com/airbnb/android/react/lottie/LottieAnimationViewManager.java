/*
 * Stand-in for com.airbnb.android.react.lottie.LottieAnimationViewManager (lottie-react-native,
 * npm only): the view manager of the <LottieView> component, registered under
 * "LottieAnimationView", the name the library's JavaScript side uses.
 *
 * Only what this tree calls is here: the no-argument constructor ReactNativeModuleProvider uses,
 * the name, and the view every ViewManager makes. Lottie's LottieAnimationView is an ImageView that
 * plays an animation; Lottie is not in this build, so the view is a plain ImageView, and no
 * @ReactProp setters are here, as nothing in this tree sets them.
 */
package com.airbnb.android.react.lottie;

import android.widget.ImageView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class LottieAnimationViewManager extends SimpleViewManager<ImageView> {

    public static final String REACT_CLASS = "LottieAnimationView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext reactContext) {
        return new ImageView(reactContext);
    }
}
