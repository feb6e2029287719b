/*
 * Routes a GATT characteristic result to one of two TRBrokerSession handlers, reading the stored
 * target as a session or as a result delegate.
 */
package com.brivono.fs.trframework;

import android.bluetooth.BluetoothGattCharacteristic;

public final class GattCharacteristicCallback implements CharacteristicCallback {
  // Selects the handler and how the target is interpreted.
  public final int kind;

  public GattCharacteristicCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public final Object target;

  @Override
  public final void onCharacteristicResult(UUPeripheral peripheral, BluetoothGattCharacteristic characteristic, OperationResult result) {
    switch (kind) {
      default:
        TRBrokerSession.onSessionCharacteristic((TRBrokerSession) target, peripheral, characteristic, result);
        return;
      case 0:
        // Kind 0 expects a ResultDelegate target and every other kind a TRBrokerSession; a
        // mismatch throws ClassCastException.
        TRBrokerSession.onResultCharacteristic((TRBrokerSession.ResultDelegate) target, peripheral, characteristic, result);
        return;
    }
  }
}
