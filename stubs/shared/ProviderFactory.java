/*
 * Stand-in for react-native-gesture-handler's lazy view manager providers (renamed package
 * "shared", one class switching on a kind): kind 20 makes the root view's manager, kind 21 the
 * button's.
 */
package shared;

import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import javax.inject.Provider;

public final class ProviderFactory implements Provider<Object> {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 20:
                return new RNGestureHandlerRootViewManager();
            case 21:
                return new RNGestureHandlerButtonViewManager();
            default:
                throw new IllegalStateException("no provider of kind " + kind);
        }
    }
}
