/*
 * Stand-in for the scanning SDK's data capture context description (renamed package "config"):
 * the licence key and the optional device, framework and external-id fields, the frame source's
 * JSON and the settings, as JavaScript sent them. The licence key is only carried along.
 */
package config;

import java.util.Map;

public final class ContextConfig {
    public final String licenseKey;
    public final String deviceName;
    public final String framework;
    public final String frameworkVersion;
    public final String externalId;
    public final String frameSource;
    public final Map<?, ?> settings;

    public ContextConfig(String licenseKey, String deviceName, String framework, String frameworkVersion,
            String externalId, String frameSource, Map<?, ?> settings) {
        this.licenseKey = licenseKey;
        this.deviceName = deviceName;
        this.framework = framework;
        this.frameworkVersion = frameworkVersion;
        this.externalId = externalId;
        this.frameSource = frameSource;
        this.settings = settings;
    }
}
