/*
 * Stand-in for the scanning SDK's native data capture context settings (an internal class over
 * its native library): the settings the JavaScript side passes in, kept by name. Nothing reads
 * them back into an engine here.
 */
package com.belritra.datacapture.core.internal.sdk.capture;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NativeDataCaptureContextSettings {

    private final Map<String, Object> properties = new LinkedHashMap<>();
    private int numberOfEngineThreads;
    private String enabledCpusBitset;

    private NativeDataCaptureContextSettings() {
    }

    public static NativeDataCaptureContextSettings create() {
        return new NativeDataCaptureContextSettings();
    }

    public void setNumberOfEngineThreads(int numberOfEngineThreads) {
        this.numberOfEngineThreads = numberOfEngineThreads;
    }

    public void setEnabledCpusBitset(String enabledCpusBitset) {
        this.enabledCpusBitset = enabledCpusBitset;
    }

    public void setBoolProperty(String name, boolean value) {
        properties.put(name, value);
    }

    public void setIntProperty(String name, int value) {
        properties.put(name, value);
    }

    public void setFloatProperty(String name, float value) {
        properties.put(name, value);
    }

    public void setStringProperty(String name, String value) {
        properties.put(name, value);
    }
}
