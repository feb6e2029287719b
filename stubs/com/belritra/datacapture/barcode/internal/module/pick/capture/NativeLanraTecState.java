/*
 * Stand-in for the scanning SDK's native pick state of an item: to pick, picked, to ignore, or not
 * known.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public enum NativeLanraTecState {
    TO_PICK,
    PICKED,
    IGNORE,
    UNKNOWN
}
