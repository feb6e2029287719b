/*
 * Stand-in for the scanning SDK's native product provider callback of barcode pick: the engine's
 * side of one request for product identifiers, answered with the items mapped to their products.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import java.util.ArrayList;

public abstract class NativeProductProviderCallback {
    public abstract void onData(ArrayList<NativeProductProviderCallbackItem> items);
}
