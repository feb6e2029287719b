/*
 * Stand-in for the scanning SDK's NativePelvoDexDeserializerHelper: what the native check-mode
 * deserializer calls back to make and update the mode and its settings on the Java side
 * (PelvoDexDeserializer is the bridge's).
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex;
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativePelvoDexDeserializerHelper {
    public abstract NativePelvoDexSettings createSettings();

    public abstract void applySettings(NativePelvoDex mode, NativePelvoDexSettings settings);

    public abstract void updateSettingsFromJson(NativePelvoDexSettings settings, NativeJsonValue json);

    public abstract NativePelvoDex createMode(NativeDataCaptureContext context);

    public abstract void updateModeFromJson(NativePelvoDex mode, NativeJsonValue json);
}
