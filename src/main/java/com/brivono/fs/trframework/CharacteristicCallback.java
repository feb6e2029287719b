/*
 * Callback receiving the peripheral, the Bluetooth GATT characteristic involved and the operation
 * result.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

interface CharacteristicCallback {
	void onCharacteristicResult(UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, OperationResult result);
}
