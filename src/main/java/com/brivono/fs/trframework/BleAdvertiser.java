/*
 * Runs the device as a BLE peripheral. The constructor gets the LE advertiser and opens a GATT
 * server whose callback sends characteristic writes to a listener map keyed by lower-cased
 * characteristic UUID. addService replaces any existing services with one primary service that has
 * a single writable characteristic, and registers that characteristic's listener. startAdvertising
 * stops the current advertising set and hands the service name and a completion delegate to
 * CallbackDispatcher; when the delegate completes, doStartAdvertising starts a legacy, connectable
 * advertising set. shutdown stops advertising, dispatches a task with an empty name and closes the
 * GATT server.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.ParcelUuid;

import java.util.HashMap;
import java.util.UUID;

/*
 * BLE peripheral: advertises a service and forwards writes to its characteristic to registered listeners.
 */
class BleAdvertiser {
    /**
     * The same instance is passed to both startAdvertisingSet and stopAdvertisingSet, because
     * stopping finds the advertising set by the callback that started it.
     */
    private final AdvertisingSetCallback advertisingCallback;
    /**
     * Keys are lower-cased UUID strings, so registerListener and listenerFor match however the
     * UUID text is cased. A later registration for the same characteristic replaces the earlier
     * listener.
     */
    private final HashMap<String, ByteArrayCallback> characteristicListeners;
    /**
     * stopAdvertising checks this for null, but doStartAdvertising calls it without a check and
     * relies on its catch.
     */
    private final BluetoothLeAdvertiser advertiser;
    private final BluetoothGattServer gattServer;

    /**
     * Every override is empty, so no start, stop or status result from advertising reaches a
     * caller.
     */
    public class AdvertisingCallback extends AdvertisingSetCallback {
        private AdvertisingCallback() {}

        @Override
        public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
        }

        @Override
        public void onAdvertisingDataSet(AdvertisingSet advertisingSet, int status) {
        }

        @Override
        public void onScanResponseDataSet(AdvertisingSet advertisingSet, int status) {
        }

        @Override
        public void onAdvertisingEnabled(AdvertisingSet advertisingSet, boolean enable, int status) {
        }

        @Override
        public void onAdvertisingParametersUpdated(AdvertisingSet advertisingSet, int txPower, int status) {
        }

        @Override
        public void onPeriodicAdvertisingParametersUpdated(AdvertisingSet advertisingSet, int status) {
        }

        @Override
        public void onPeriodicAdvertisingDataSet(AdvertisingSet advertisingSet, int status) {
        }

        @Override
        public void onPeriodicAdvertisingEnabled(AdvertisingSet advertisingSet, boolean enable, int status) {
        }

        @Override
        public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
        }
    }

    /**
     * Only onCharacteristicWriteRequest acts on a request; every other override does nothing.
     */
    public class GattServerCallback extends BluetoothGattServerCallback {
        private GattServerCallback() {}

        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        }

        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
        }

        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
            // Reading not currently supported.
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // A failed lookup or a throwing listener is swallowed here so that the response below
            // is still sent.
            try {
                ByteArrayCallback callback = listenerFor(characteristic);
                if(null != callback) {
                    callback.onBytesReceived(value);
                }
            } catch (Exception ex) {
            }
            // Echoes the received offset and value with GATT_SUCCESS even when no listener is
            // registered or the listener threw.
            if(responseNeeded) {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
            }
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            // Not currently supported.
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // Not currently supported.
        }

        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
            // Not currently supported.
        }

        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            // Not currently supported.
        }

        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {
            // Not currently supported.
        }

        @Override
        public void onPhyUpdate(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            // Not currently supported.
        }

        @Override
        public void onPhyRead(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            // Not currently supported.
        }
    }

    public static void passFlag(boolean success) {
        discardFlag(success);
    }

    private static void discardFlag(boolean success) {
        // Intentionally empty.
    }

    /**
     * Needs a Context that can supply the Bluetooth system service, and uses the default adapter
     * for advertising.
     */
    public BleAdvertiser(Context context) {
        characteristicListeners = new HashMap<>();
        advertisingCallback = new AdvertisingCallback();
        advertiser = BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // The callback reads gattServer when it sends responses, and that field is only assigned
        // after openGattServer returns.
        gattServer = manager.openGattServer(context, new GattServerCallback());
    }

    /**
     * Stops any set started through advertisingCallback first, so repeated calls leave at most one
     * set from this instance. interval goes unchanged to AdvertisingSetParameters.setInterval.
     */
    public void startAdvertising(final UUID serviceUUID, final String serviceName, final int interval) {
        stopAdvertising();
        long start = System.currentTimeMillis();
        // Advertising starts once the local device name has been applied
        runInBackground(serviceName, (result) -> {
            doStartAdvertising(start, serviceUUID,interval,serviceName,result);
        });
    }

    private void doStartAdvertising(final long start, final UUID serviceUUID, final int interval, final String serviceName, boolean result) {
        try{
            // The advertisement carries only the service UUID. The device name goes in the scan
            // response, which scannable mode allows, so the name doesn't share the primary
            // packet's limited space.
            AdvertiseData data = new AdvertiseData.Builder()
                .addServiceUuid(new ParcelUuid(serviceUUID))
                .setIncludeDeviceName(false)
                .build();
            AdvertiseData scanResp = new AdvertiseData.Builder()
                .setIncludeDeviceName(true)
                .build();
            // Legacy mode with connectable and scannable set gives a connectable advertisement
            // that answers scan requests. A central can therefore both read the scan response and
            // connect to the GATT server.
            AdvertisingSetParameters params = new AdvertisingSetParameters.Builder()
                .setLegacyMode(true)
                .setConnectable(true)
                .setScannable(true)
                .setTxPowerLevel(1)
                .setInterval(interval)
                .build();
            // The two nulls turn off periodic advertising. Start results go to
            // advertisingCallback, which ignores them, and any exception thrown here is swallowed.
            advertiser.startAdvertisingSet(params,data,scanResp,null,null,advertisingCallback);
        } catch (Exception ex) {
        }
    }

    private void stopAdvertising() {
        try {
            if(advertiser != null) {
                advertiser.stopAdvertisingSet(advertisingCallback);
            }
        } catch (Exception ex) {
        }
    }

    private void clearGattServices() {
        try {
            if(gattServer != null) {
                gattServer.clearServices();
            }
        } catch (Exception ex) {
        }
    }

    public void addService(UUID serviceUUID, UUID characteristicUUID, ByteArrayCallback callback) {
        try {
            // Clears every service on the server, so only the most recent addService call is
            // exposed. Listeners registered by earlier calls stay in the map.
            clearGattServices();
            // The listener is registered before the service is added, so a write that arrives
            // right after publication finds its listener.
            registerListener(characteristicUUID,callback);
            BluetoothGattService service = new BluetoothGattService(serviceUUID,BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // Accepts writes both with and without response. Write is the only permission, so the
            // characteristic can't be read.
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(characteristicUUID,BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_WRITE,BluetoothGattCharacteristic.PERMISSION_WRITE);
            // The service is published only if the characteristic was attached to it.
            if(service.addCharacteristic(characteristic)) {
                gattServer.addService(service);
            }
        } catch (Exception ex) {
        }
    }

    private void registerListener(UUID characteristicUUID, ByteArrayCallback callback) {
        characteristicListeners.put(characteristicUUID.toString().toLowerCase(),callback);
    }

    private ByteArrayCallback listenerFor(BluetoothGattCharacteristic characteristic) {
        return characteristicListeners.get(characteristic.getUuid().toString().toLowerCase());
    }

    /**
     * If the adapter accepts the name, blocks the calling thread, polling every 5 ms until the adapter reports the name
     * (case-insensitively), getName returns null or about 5 s pass. The delegate is always
     * called once, with false only if an exception occurred.
     */
    private static void setLocalDeviceName(String name, DKBoolDelegate delegate) {
        boolean result = false;
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // If the adapter rejects the name, or the name is empty, the method skips the wait and
            // still reports true.
            boolean accepted = adapter.setName(name);
            if(accepted && Strings.isNotEmpty(name)) {
                // Wait until the adapter reports the new name
                String nameCheck;
                int polls = 0;
                // Sleeps before every check. Because of the pre-increment the loop exits after the
                // 1000th getName call, for example when the name never matches: 1000 × 5 ms is
                // about 5 s.
                do {
                    CallbackDispatcher.sleep("setLocalDeviceName", 5L);
                    nameCheck = adapter.getName();
                } while (nameCheck != null && !nameCheck.equalsIgnoreCase(name) && ++polls < 1000);
            }
            // Reached whether the name matched, the wait timed out or getName returned null, so
            // true does not confirm the name changed.
            result = true;
        } catch (Exception ex) {
        }
        // Runs on the calling thread after any wait has finished.
        delegate.onComplete(result);
    }

    /**
     * Public entry point with the same blocking behaviour, run on the caller's thread instead of
     * through CallbackDispatcher.
     */
    public static void setDeviceName(String name, DKBoolDelegate delegate) {
        setLocalDeviceName(name,delegate);
    }

    private void runInBackground(String name, DKBoolDelegate delegate) {
        // Wraps the name and delegate in an AdvertiseTask and returns at once; the delegate runs
        // whenever the dispatcher runs the task.
        CallbackDispatcher.dispatch(new AdvertiseTask(1, name, delegate));
    }

    public void shutdown() {
        // Advertising is stopped first, so no advertisement points at the GATT server after it
        // closes below. close does not wait for the dispatched task.
        stopAdvertising();
        runInBackground("",new StatusDelegate(11));
        if(gattServer != null) {
            gattServer.close();
        }
    }
}
