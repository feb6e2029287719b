/*
 * Stand-in for UUPeripheral of the bundled Bluetooth toolkit (outside code, not served): one
 * scanned Bluetooth LE device with the RSSI and scan record of its advert, and its GATT connection
 * through android.bluetooth.BluetoothGatt. Each GATT operation takes a timeout and a callback that
 * is answered once: with a null OperationResult on success, a failure result, or a Timeout result.
 * A peripheral whose address belongs to a stand-in device on UURadio talks to it over a
 * UURadio.Link instead (Robolectric's BluetoothGatt answers nothing), with the same callbacks.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

public class UUPeripheral {

    public enum ConnectionState {
        Connecting,
        Connected,
        Disconnecting,
        Disconnected;

        static ConnectionState fromProfileState(int state) {
            switch (state) {
                case BluetoothProfile.STATE_CONNECTING:
                    return Connecting;
                case BluetoothProfile.STATE_CONNECTED:
                    return Connected;
                case BluetoothProfile.STATE_DISCONNECTING:
                    return Disconnecting;
                default:
                    return Disconnected;
            }
        }
    }

    // The Client Characteristic Configuration descriptor that turns notifications on and off.
    private static final UUID CLIENT_CONFIGURATION_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected BluetoothDevice device;
    protected int rssi;
    protected byte[] scanRecord;

    private BluetoothGatt gatt;
    private UURadio.Link radioLink;
    private PeripheralListener connectionListener;
    private boolean disconnectRequested;
    // Pending operations by "operation:characteristic uuid", and notification handlers by
    // characteristic uuid.
    private final HashMap<String, CharacteristicCallback> pending = new HashMap<>();
    private final HashMap<String, BluetoothGattCharacteristic> pendingCharacteristics = new HashMap<>();
    private final HashMap<UUID, CharacteristicCallback> notifyHandlers = new HashMap<>();

    public UUPeripheral() {
    }

    public UUPeripheral(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /** The identifier is the device's MAC address. */
    public String getIdentifier() {
        return getAddress();
    }

    public String getAddress() {
        return device != null ? device.getAddress() : null;
    }

    public String getName() {
        try {
            return device != null ? device.getName() : null;
        } catch (SecurityException ex) {
            return null;
        }
    }

    public int getRssi() {
        return rssi;
    }

    public ConnectionState getConnectionState(Context context) {
        if (device == null || context == null) {
            return ConnectionState.Disconnected;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (radioLink != null) {
            return ConnectionState.Connected;
        }
        if (manager == null) {
            return ConnectionState.Disconnected;
        }
        try {
            return ConnectionState.fromProfileState(manager.getConnectionState(device, BluetoothProfile.GATT));
        } catch (SecurityException ex) {
            return ConnectionState.Disconnected;
        }
    }

    /**
     * Connects and discovers the services; the listener then hears onPeripheralConnected. A
     * failed or timed-out connect, and a later disconnect, give onPeripheralResponse with the
     * failure, or with null after disconnect() was asked for.
     */
    public void connect(Context context, long timeout, PeripheralListener listener) {
        this.connectionListener = listener;
        this.disconnectRequested = false;
        UUTimer.startTimer(timerId("connect"), timeout, null, (timer, userInfo) -> {
            BluetoothGatt g = gatt;
            if (g != null) {
                g.disconnect();
                g.close();
                gatt = null;
            }
            notifyDisconnected(new OperationResult(ResultCode.Timeout));
        });
        UURadio.Device standIn = UURadio.find(getAddress());
        if (standIn != null) {
            UURadio.connect(this, standIn);
            return;
        }
        try {
            this.gatt = device.connectGatt(context, false, gattCallback);
        } catch (SecurityException ex) {
            UUTimer.cancel(timerId("connect"));
            notifyDisconnected(new OperationResult(ResultCode.ConnectionFailed));
        }
    }

    public void disconnect() {
        disconnectRequested = true;
        BluetoothGatt g = gatt;
        UURadio.Link link = radioLink;
        if (link != null) {
            link.disconnect();
        } else if (g != null) {
            g.disconnect();
        } else {
            notifyDisconnected(null);
        }
    }

    /** A characteristic among the discovered services, or null. */
    public BluetoothGattCharacteristic getCharacteristic(UUID serviceUuid, UUID characteristicUuid) {
        BluetoothGatt g = gatt;
        UURadio.Link link = radioLink;
        BluetoothGattService service = link != null ? link.getService(serviceUuid) : g != null ? g.getService(serviceUuid) : null;
        return service != null ? service.getCharacteristic(characteristicUuid) : null;
    }

    /** Reads the characteristic; in the callback, characteristic.getValue() holds the bytes. */
    @SuppressWarnings("deprecation")
    public void readCharacteristic(BluetoothGattCharacteristic characteristic, long timeout, CharacteristicCallback callback) {
        BluetoothGatt g = start("read", characteristic, timeout, callback);
        if (g == null && radioLink != null) {
            radioLink.read(characteristic);
        } else if (g != null && !g.readCharacteristic(characteristic)) {
            answer("read", characteristic, OperationResult.operationFailed("readCharacteristic"));
        }
    }

    /** Writes the bytes with response. */
    @SuppressWarnings("deprecation")
    public void writeValue(BluetoothGattCharacteristic characteristic, byte[] data, long timeout, CharacteristicCallback callback) {
        BluetoothGatt g = start("write", characteristic, timeout, callback);
        if (g == null && radioLink != null) {
            characteristic.setValue(data);
            radioLink.write(characteristic, data);
        } else if (g != null) {
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            characteristic.setValue(data);
            if (!g.writeCharacteristic(characteristic)) {
                answer("write", characteristic, OperationResult.operationFailed("writeCharacteristic"));
            }
        }
    }

    /**
     * Turns notifications of the characteristic on or off. While on, onChanged hears each
     * notification, with characteristic.getValue() holding its bytes; onDone hears the outcome of
     * the switch.
     */
    @SuppressWarnings("deprecation")
    public void setNotifyState(BluetoothGattCharacteristic characteristic, boolean enabled, long timeout,
                               CharacteristicCallback onChanged, CharacteristicCallback onDone) {
        BluetoothGatt g = start("notify", characteristic, timeout, onDone);
        if (g == null && radioLink == null) {
            return;
        }
        synchronized (pending) {
            if (enabled) {
                notifyHandlers.put(characteristic.getUuid(), onChanged);
            } else {
                notifyHandlers.remove(characteristic.getUuid());
            }
        }
        if (g == null) {
            radioLink.setNotify(characteristic);
            return;
        }
        if (!g.setCharacteristicNotification(characteristic, enabled)) {
            answer("notify", characteristic, OperationResult.operationFailed("setCharacteristicNotification"));
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIGURATION_UUID);
        if (descriptor == null) {
            // Without the configuration descriptor the local switch is all there is to do.
            answer("notify", characteristic, null);
            return;
        }
        descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        if (!g.writeDescriptor(descriptor)) {
            answer("notify", characteristic, OperationResult.operationFailed("writeDescriptor"));
        }
    }

    // Registers the callback and its timeout; returns the connection (null on a UURadio link), or
    // null after answering NotConnected.
    private BluetoothGatt start(String operation, BluetoothGattCharacteristic characteristic, long timeout, CharacteristicCallback callback) {
        BluetoothGatt g = gatt;
        if (g == null && radioLink == null) {
            if (callback != null) {
                callback.onCharacteristicResult(this, characteristic, new OperationResult(ResultCode.NotConnected));
            }
            return null;
        }
        String key = key(operation, characteristic);
        synchronized (pending) {
            pending.put(key, callback);
            pendingCharacteristics.put(key, characteristic);
        }
        UUTimer.startTimer(timerId(key), timeout, null, (timer, userInfo) ->
                answer(operation, characteristic, new OperationResult(ResultCode.Timeout)));
        return g;
    }

    private void answer(String operation, BluetoothGattCharacteristic characteristic, OperationResult result) {
        String key = key(operation, characteristic);
        UUTimer.cancel(timerId(key));
        CharacteristicCallback callback;
        synchronized (pending) {
            callback = pending.remove(key);
            pendingCharacteristics.remove(key);
        }
        if (callback != null) {
            callback.onCharacteristicResult(this, characteristic, result);
        }
    }

    private void notifyDisconnected(OperationResult result) {
        UUTimer.cancel(timerId("connect"));
        HashMap<String, BluetoothGattCharacteristic> open;
        synchronized (pending) {
            open = new HashMap<>(pendingCharacteristics);
            notifyHandlers.clear();
        }
        for (String key : open.keySet()) {
            answer(key.substring(0, key.indexOf(':')), open.get(key), OperationResult.disconnected());
        }
        PeripheralListener listener = connectionListener;
        connectionListener = null;
        if (listener != null) {
            listener.onPeripheralResponse(this, result);
        }
    }

    private static String key(String operation, BluetoothGattCharacteristic characteristic) {
        return operation + ":" + characteristic.getUuid();
    }

    private String timerId(String what) {
        return "UUPeripheral." + getIdentifier() + "." + what;
    }

    // ---- The UURadio link: the same steps as the BluetoothGattCallback below ----

    void radioConnected(UURadio.Link link) {
        radioLink = link;
        UUTimer.cancel(timerId("connect"));
        PeripheralListener listener = connectionListener;
        if (listener != null) {
            listener.onPeripheralConnected(this);
        }
    }

    void radioRead(UURadio.Link link, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (link == radioLink) {
            if (value != null) {
                characteristic.setValue(value);
            }
            answer("read", characteristic, value != null ? null : OperationResult.gattFailure("readCharacteristic", UURadio.BluetoothGattStatus.FAILURE));
        }
    }

    void radioWrite(UURadio.Link link, BluetoothGattCharacteristic characteristic, int status) {
        if (link == radioLink) {
            answer("write", characteristic, OperationResult.gattFailure("writeCharacteristic", status));
        }
    }

    void radioNotifySet(UURadio.Link link, BluetoothGattCharacteristic characteristic, int status) {
        if (link == radioLink) {
            answer("notify", characteristic, OperationResult.gattFailure("writeDescriptor", status));
        }
    }

    void radioNotification(UURadio.Link link, UUID characteristicUuid, byte[] value) {
        CharacteristicCallback handler;
        synchronized (pending) {
            handler = link == radioLink ? notifyHandlers.get(characteristicUuid) : null;
        }
        BluetoothGattCharacteristic characteristic = null;
        for (BluetoothGattService service : link.servicesView()) {
            if (characteristic == null) {
                characteristic = service.getCharacteristic(characteristicUuid);
            }
        }
        if (handler != null && characteristic != null) {
            characteristic.setValue(value);
            handler.onCharacteristicResult(this, characteristic, null);
        }
    }

    void radioDisconnected(UURadio.Link link, int status) {
        if (link != radioLink) {
            return;
        }
        radioLink = null;
        OperationResult result = null;
        if (!disconnectRequested) {
            result = status != BluetoothGatt.GATT_SUCCESS
                    ? OperationResult.gattFailure("connect", status)
                    : OperationResult.disconnected();
        }
        notifyDisconnected(result);
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                if (!g.discoverServices()) {
                    g.disconnect();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                g.close();
                gatt = null;
                OperationResult result = null;
                if (!disconnectRequested) {
                    result = status != BluetoothGatt.GATT_SUCCESS
                            ? OperationResult.gattFailure("connect", status)
                            : OperationResult.disconnected();
                }
                notifyDisconnected(result);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                g.disconnect();
                return;
            }
            UUTimer.cancel(timerId("connect"));
            PeripheralListener listener = connectionListener;
            if (listener != null) {
                listener.onPeripheralConnected(UUPeripheral.this);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            answer("read", characteristic, OperationResult.gattFailure("readCharacteristic", status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            answer("write", characteristic, OperationResult.gattFailure("writeCharacteristic", status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            answer("notify", descriptor.getCharacteristic(), OperationResult.gattFailure("writeDescriptor", status));
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            CharacteristicCallback handler;
            synchronized (pending) {
                handler = notifyHandlers.get(characteristic.getUuid());
            }
            if (handler != null) {
                handler.onCharacteristicResult(UUPeripheral.this, characteristic, null);
            }
        }
    };

    @Override
    public String toString() {
        return "UUPeripheral{" + getIdentifier() + ", rssi=" + rssi + "}";
    }
}
