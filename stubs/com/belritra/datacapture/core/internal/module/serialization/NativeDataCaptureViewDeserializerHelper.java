/*
 * Stand-in for the scanning SDK's native data capture view deserializer helper (binding to its
 * native engine): the callbacks the native deserializer calls to have the Java side make the view
 * and its gestures and apply the view's JSON.
 */
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView;
import com.belritra.datacapture.core.internal.module.ui.NativeSwipeToZoom;
import com.belritra.datacapture.core.internal.module.ui.NativeTapToFocus;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeDataCaptureViewDeserializerHelper {
    public abstract NativeDataCaptureView createView(NativeDataCaptureContext context);

    public abstract NativeTapToFocus createTapToFocus(boolean showUiIndicator);

    public abstract void createdNullFocusGesture();

    public abstract NativeSwipeToZoom createSwipeToZoom();

    public abstract void createdNullZoomGesture();

    public abstract void updateViewFromJson(NativeDataCaptureView view, NativeJsonValue json);
}
