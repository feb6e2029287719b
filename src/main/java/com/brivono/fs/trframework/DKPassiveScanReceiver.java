/*
 * Supplies the shared Bluetooth scanner to the passive scan receiver base class. When the
 * framework has none yet, it broadcasts a request for a framework instance and still returns null.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.content.Intent;

public class DKPassiveScanReceiver extends PassiveBleScanReceiver {
	// Asks the host app to create a framework instance when none is available yet
	private void notifyFrameworkNull(Context ctx) {
		try {
			Intent intent = new Intent("com.onity.directkey.framework.notification.NEED_FRAMEWORK_INSTANCE");
			Broadcasts.LocalBroadcaster.getInstance(ctx).sendBroadcast(intent);
		} catch (Exception e) {
			TrLogger.logException(DKPassiveScanReceiver.class, "notifyFrameworkNull", e);
		}
	}

	@Override
	public UUBluetoothScanner getScanner(Context ctx) {
		UUBluetoothScanner instance = TRFramework.getBluetoothScanner();
		// The notification does not wait for an instance to appear, so a null scanner is still
		// returned to the caller.
		if (instance == null) {
			notifyFrameworkNull(ctx);
		}
		return instance;
	}
}
