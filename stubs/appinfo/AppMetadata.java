/*
 * Stand-in for the messaging library's metadata (renamed package "appinfo"): the Play services
 * version (0 until read) and this app's version code and name, read from the package manager.
 * Users synchronize on the object.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppMetadata {
    private final Context context;
    public int gmsVersionCode;
    public String appVersionCode;
    public String appVersionName;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The package's info, or null when it is not installed. */
    public PackageInfo packageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public synchronized void populateAppVersionInfo() {
        PackageInfo info = packageInfo(context.getPackageName());
        if (info != null) {
            appVersionCode = Integer.toString(info.versionCode);
            appVersionName = info.versionName;
        }
    }

    public synchronized String appVersionCode() {
        if (appVersionCode == null) {
            populateAppVersionInfo();
        }
        return appVersionCode;
    }
}
