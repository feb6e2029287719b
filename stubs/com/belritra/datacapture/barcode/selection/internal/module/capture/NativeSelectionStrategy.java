/*
 * Stand-in for the scanning SDK's native selection strategy (how a barcode selection mode picks a
 * code). The native engine is not present; a strategy here is only a value the mode is given.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

public abstract class NativeSelectionStrategy {
}
