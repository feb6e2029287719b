// Stand-in for the scanning SDK's NativePelvoDexDeserializerListener: told before and after the
// native deserializer builds a check mode or its settings from JSON.
package com.belritra.datacapture.barcode.internal.module.check.serialization;

import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex;
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativePelvoDexDeserializerListener {
    public abstract void onModeDeserializationStarted(NativePelvoDexDeserializer deserializer, NativePelvoDex mode, NativeJsonValue json);

    public abstract void onModeDeserializationFinished(NativePelvoDexDeserializer deserializer, NativePelvoDex mode, NativeJsonValue json);

    public abstract void onSettingsDeserializationStarted(NativePelvoDexDeserializer deserializer, NativePelvoDexSettings settings, NativeJsonValue json);

    public abstract void onSettingsDeserializationFinished(NativePelvoDexDeserializer deserializer, NativePelvoDexSettings settings, NativeJsonValue json);
}
