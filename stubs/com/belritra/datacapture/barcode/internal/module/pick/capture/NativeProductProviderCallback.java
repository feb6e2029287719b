/*
 * Stand-in for the scanning SDK's native product provider callback of barcode pick.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeProductProviderCallback {
}
