package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattDescriptor;

interface DescriptorWriteCallback {
    void onDescriptorComplete(UUPeripheral peripheral, BluetoothGattDescriptor descriptor, OperationResult result);
}
