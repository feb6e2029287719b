/*
 * Implements the peripheral factory by wrapping each device, its signal strength and the raw data
 * bytes in a BluetoothScanResult.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothDevice;

class ScanResultFactory implements PeripheralFactory<BluetoothScanResult> {

    @Override
    public BluetoothScanResult createPeripheral(BluetoothDevice device, int rssi, byte[] data) {

        return new BluetoothScanResult(device, rssi, data);
    }

    public ScanResultFactory() {
    }
}
