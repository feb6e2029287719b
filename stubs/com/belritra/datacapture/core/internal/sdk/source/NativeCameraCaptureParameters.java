// Stand-in for the scanning SDK's NativeCameraCaptureParameters: the capture parameters of one
// frame, by key, as the native engine receives them. No engine here: the values are kept.
package com.belritra.datacapture.core.internal.sdk.source;

import java.util.EnumMap;
import java.util.Map;

public class NativeCameraCaptureParameters {
    private final Map<NativeCameraCaptureParameterKey, Object> values =
            new EnumMap<>(NativeCameraCaptureParameterKey.class);

    public void insertFloat(NativeCameraCaptureParameterKey key, float value) {
        values.put(key, value);
    }

    public void insertInt64(NativeCameraCaptureParameterKey key, long value) {
        values.put(key, value);
    }

    public void insertBool(NativeCameraCaptureParameterKey key, boolean value) {
        values.put(key, value);
    }
}
