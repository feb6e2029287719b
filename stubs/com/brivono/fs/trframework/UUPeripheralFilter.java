/*
 * Stand-in for UUPeripheralFilter of the bundled Bluetooth toolkit (outside code, not served):
 * decides for each scanned peripheral whether the scanner reports it, skips this one advert, or
 * ignores the peripheral until the ignore list is cleared (the project's Result enum).
 */
package com.brivono.fs.trframework;

public interface UUPeripheralFilter {

    Result filter(UUPeripheral peripheral);
}
