/*
 * Stand-in for Crashlytics' app data (renamed package "appdata"): the app's package name and
 * version.
 */
package appdata;

public final class AppData {
    public final String packageName;
    public final String versionCode;
    public final String versionName;

    public AppData(String packageName, String versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
