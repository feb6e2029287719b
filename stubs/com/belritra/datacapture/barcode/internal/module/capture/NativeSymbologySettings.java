/*
 * Stand-in for the scanning SDK's native settings of one symbology. The tree only holds it.
 */
package com.belritra.datacapture.barcode.internal.module.capture;

public class NativeSymbologySettings {
}
