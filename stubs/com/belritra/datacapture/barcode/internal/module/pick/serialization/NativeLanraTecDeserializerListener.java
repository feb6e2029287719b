// Stand-in for the scanning SDK's NativeLanraTecDeserializerListener: told before and after the
// native deserializer builds a pick mode or its settings from JSON.
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec;
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public abstract class NativeLanraTecDeserializerListener {
    public abstract void onModeDeserializationStarted(NativeLanraTecDeserializer deserializer, NativeLanraTec mode, NativeJsonValue json);

    public abstract void onModeDeserializationFinished(NativeLanraTecDeserializer deserializer, NativeLanraTec mode, NativeJsonValue json);

    public abstract void onSettingsDeserializationStarted(NativeLanraTecDeserializer deserializer, NativeLanraTecSettings settings, NativeJsonValue json);

    public abstract void onSettingsDeserializationFinished(NativeLanraTecDeserializer deserializer, NativeLanraTecSettings settings, NativeJsonValue json);
}
