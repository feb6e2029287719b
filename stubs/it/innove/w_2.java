/*
 * Stand-in for an obfuscated class of react-native-ble-manager (npm only): one BLE peripheral. a
 * the device, e whether it is connected, f whether a connection is being made, h its GATT client,
 * i the JavaScript callbacks waiting for the connection. Being a BluetoothGattCallback, it is what
 * connectGatt reports to.
 */
package it.innove;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import com.facebook.react.bridge.Callback;

import java.util.ArrayDeque;

public class w_2 extends BluetoothGattCallback {
    public final BluetoothDevice a;
    public boolean e;
    public boolean f;
    public BluetoothGatt h;
    public final ArrayDeque<Callback> i = new ArrayDeque<>();

    public w_2(BluetoothDevice a) {
        this.a = a;
    }
}
