/*
 * Stand-in for an obfuscated class of react-native-ble-manager (npm only): one BLE peripheral. a
 * the device, e whether it is connected, f whether a connection is being made, h its GATT client,
 * i the JavaScript callbacks waiting for the connection, j those waiting for its services. Being a
 * BluetoothGattCallback, it is what connectGatt reports to. a() is the peripheral as JavaScript
 * sees it (its id and name); e() says the running command is done, so the next queued one runs.
 */
package it.innove;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class w_2 extends BluetoothGattCallback {
    public final BluetoothDevice a;
    public boolean e;
    public boolean f;
    public BluetoothGatt h;
    public final ArrayDeque<Callback> i = new ArrayDeque<>();
    public final List<Callback> j = new ArrayList<>();
    /** The commands for the peripheral, the running one first. */
    public final ArrayDeque<Runnable> commands = new ArrayDeque<>();

    public w_2(BluetoothDevice a) {
        this.a = a;
    }

    public WritableMap a() {
        WritableMap map = Arguments.createMap();
        map.putString("id", a.getAddress());
        map.putString("name", a.getName());
        return map;
    }

    public synchronized void e() {
        commands.poll();
        Runnable next = commands.peek();
        if (next != null) {
            next.run();
        }
    }
}
