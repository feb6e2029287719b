/*
 * Listener notified when a peripheral responds with an operation result and when it connects.
 */
package com.brivono.fs.trframework;

interface PeripheralListener {
	void onPeripheralResponse(UUPeripheral peripheral, OperationResult result);
	
	void onPeripheralConnected(UUPeripheral peripheral);
	
}
