/*
 * Listener told when a peripheral connects or disconnects, through one callback.
 */
package com.brivono.fs.trframework;

interface PeripheralConnectionListener {
    
    void onConnectionChanged(UUPeripheral peripheral, boolean isConnected);
}
