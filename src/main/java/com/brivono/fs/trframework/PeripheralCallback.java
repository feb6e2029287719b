/*
 * Callback notified with a peripheral when it has an update.
 */
package com.brivono.fs.trframework;

interface PeripheralCallback {
	void onPeripheralUpdate(UUPeripheral peripheral);
}
