/*
 * Stand-in for the scanning SDK's NativeLanraTecDeserializerHelper: what the native pick-mode
 * deserializer calls back to make and update the mode, its settings, its view settings and its
 * basic overlay on the Java side (LanraTecDeserializer is the bridge's).
 */
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec;
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSettings;
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProvider;
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecBasicOverlay;
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeLanraTecDeserializerHelper {
    public abstract void applySettings(NativeLanraTec mode, NativeLanraTecSettings settings);

    public abstract NativeLanraTecBasicOverlay createBasicOverlay(NativeLanraTec mode, NativeLanraTecViewSettings viewSettings);

    public abstract NativeLanraTec createMode(NativeDataCaptureContext context, NativeProductProvider provider);

    public abstract NativeLanraTecSettings createSettings();

    public abstract NativeLanraTecViewSettings createViewSettings();

    public abstract void updateModeFromJson(NativeLanraTec mode, NativeJsonValue json);

    public abstract void updateSettingsFromJson(NativeLanraTecSettings settings, NativeJsonValue json);

    public abstract void updateViewSettingsFromJson(NativeLanraTecViewSettings viewSettings, NativeJsonValue json);
}
