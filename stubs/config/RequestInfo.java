/*
 * Stand-in for Crashlytics' SettingsRequest (renamed package "config"): what the settings request
 * says about the app and device.
 */
package config;

public class RequestInfo {
    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    public RequestInfo(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
