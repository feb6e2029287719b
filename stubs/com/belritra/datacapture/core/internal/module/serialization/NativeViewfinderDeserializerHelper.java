/*
 * Stand-in for the scanning SDK's native viewfinder deserializer helper (binding to its native
 * engine): the callbacks the native deserializer calls to have the Java side make each kind of
 * viewfinder it reads.
 */
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeAimerViewfinder;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeNoViewfinder;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinder;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderStyle;
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeTargetAimerViewfinder;

public abstract class NativeViewfinderDeserializerHelper {
    public abstract NativeAimerViewfinder createAimerViewfinder();

    public abstract NativeNoViewfinder createNoViewfinder();

    public abstract NativeRectangularViewfinder createRectangularViewfinder(NativeRectangularViewfinderStyle style,
            NativeRectangularViewfinderLineStyle lineStyle);

    public abstract NativeTargetAimerViewfinder createTargetAimerViewfinder();
}
