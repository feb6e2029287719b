package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/*
 * Subclasses supply the scanner that receives the passive scan results.
 */

abstract class PassiveBleScanReceiver extends BroadcastReceiver {

    public PassiveBleScanReceiver() {}

    /**
     * Returning null makes onReceive cancel the pending-intent scan, so the platform stops sending
     * results to this receiver.
     */
    public abstract UUBluetoothScanner getScanner(final Context context);

    @Override
    public void onReceive(final Context context, final Intent intent) {

        try {

            DebugLogger.debug(getClass(), "onReceived", "Got a BLE advertisement from a receiver: " + this);
            DebugLogger.debugIntent(getClass(), "onReceived", "", intent);

            // -1 means the extra is absent, in which case the result list is not read.
            final int CALLBACK_TYPE = intent.getIntExtra("android.bluetooth.le.extra.CALLBACK_TYPE", -1);

            if (CALLBACK_TYPE != -1) {

                DebugLogger.debug(getClass(), "onReceived", "Passive background scan callback type: " + CALLBACK_TYPE);

                // Passed on as is. It may be null if the intent carries no result list.
                final ArrayList scanResults = intent.getParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT");
                final UUBluetoothScanner scanner = this.getScanner(context);

                if (scanner != null) {
                    scanner.handleScanResults(scanResults);
                } else {
                    this.stopPendingIntentScan(context);
                }
            }

            // Checked separately from the callback type, so one intent may log both results and an
            // error.
            final int ERROR_CODE = intent.getIntExtra("android.bluetooth.le.extra.ERROR_CODE", -1);

            if (ERROR_CODE != -1) {
                DebugLogger.debug(getClass(), "onReceived", "Passive background scan error: " + ERROR_CODE);
            }

        } catch (final Exception e) {
            DebugLogger.logException(DKPassiveScanReceiver.class, "onReceive", e);
        }
    }

    private void stopPendingIntentScan(final Context context) {

        try {

            final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

            if (bluetoothManager != null) {

                final BluetoothAdapter adapter = bluetoothManager.getAdapter();

                if (adapter != null) {

                    final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

                    if (scanner != null) {

                        DebugLogger.debug(getClass(), "cancelPendingIntentScan", "Cancelling pending intent scan");

                        // The PendingIntent is rebuilt for this receiver's class. It must match
                        // the one the scan was started with, or stopScan will not find that scan.
                        scanner.stopScan(UUBluetoothScanner.getScanPendingIntent(context, this.getClass()));
                    }
                }
            }

        } catch (final Exception e) {
            DebugLogger.logException(PassiveBleScanReceiver.class, "cancelPendingIntentScan", e);
        }
    }
}
