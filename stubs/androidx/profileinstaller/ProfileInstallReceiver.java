/*
 * Stand-in for androidx.profileinstaller.ProfileInstallReceiver (an AAR, not usable here): the
 * receiver asked to install the baseline profile. There is no ART profile on the JVM, so a
 * broadcast installs nothing; the result code is set by whoever reports a result
 * (BroadcastReceiver.setResultCode).
 */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing to install on the JVM.
    }
}
