package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * Watches the Bluetooth adapter's state broadcasts and passes each new state (a
 * BluetoothAdapter.STATE_* value) to the registered callbacks.
 */
class BluetoothStateMonitor {

    interface BluetoothStateCallback {
        void onBluetoothStateChanged(Integer state);
    }

    private final ArrayList<BluetoothStateCallback> callbacks = new ArrayList<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                notifyStateChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        }
    };

    BluetoothStateMonitor(Context context) {
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    synchronized void addCallback(BluetoothStateCallback callback) {
        callbacks.add(callback);
    }

    private synchronized void notifyStateChanged(int state) {
        for (BluetoothStateCallback callback : callbacks) {
            callback.onBluetoothStateChanged(state);
        }
    }
}
