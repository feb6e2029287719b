/*
 * Builds a peripheral of type T from a Bluetooth device, its RSSI and bytes.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

interface PeripheralFactory<T extends UUPeripheral> {

    T createPeripheral(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes);
}
