/*
 * Stand-in for Crashlytics' settings request data (renamed package "settings"): the app's Google
 * app id and its build and display versions.
 */
package settings;

public class AppInfo {
    public static final class VersionInfo {
        public final String buildVersion;
        public final String displayVersion;

        public VersionInfo(String buildVersion, String displayVersion) {
            this.buildVersion = buildVersion;
            this.displayVersion = displayVersion;
        }
    }

    public final String appId;
    public final VersionInfo versionInfo;

    public AppInfo(String appId, VersionInfo versionInfo) {
        this.appId = appId;
        this.versionInfo = versionInfo;
    }
}
