/*
 * Stand-in for the scanning SDK's public rectangular viewfinder animation (renamed package
 * "viewfinder"): a proxy whose adapter holds the native animation it stands for.
 */
package viewfinder;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderAnimation;

public class RectangularAnimation {
    public static final class Adapter {
        public final NativeRectangularViewfinderAnimation impl;

        Adapter(NativeRectangularViewfinderAnimation impl) {
            this.impl = impl;
        }
    }

    public final Adapter adapter;

    public RectangularAnimation(NativeRectangularViewfinderAnimation impl) {
        this.adapter = new Adapter(impl);
    }
}
