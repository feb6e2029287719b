/*
 * Stand-in for the scanning SDK's native product provider of barcode pick: where the pick mode gets
 * the products to pick and the product of a scanned item.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public abstract class NativeProductProvider {
}
