/*
 * Stand-in for the messaging library's Play services metadata (renamed package "common"): the
 * installed Play services version (0 when it is not installed) and whether it has the instance-id
 * service (0 when it has not).
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GmsMetadata {
    private final Context context;

    public GmsMetadata(Context context) {
        this.context = context;
    }

    public int gmsVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public int iidImplementation() {
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        return context.getPackageManager().queryIntentServices(intent, 0).isEmpty() ? 0 : 1;
    }
}
