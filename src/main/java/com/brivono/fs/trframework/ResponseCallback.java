/*
 * Callback receiving a peripheral and the result of an operation on it.
 */
package com.brivono.fs.trframework;

interface ResponseCallback {
	
	void onResponse(UUPeripheral peripheral, OperationResult result);
}
