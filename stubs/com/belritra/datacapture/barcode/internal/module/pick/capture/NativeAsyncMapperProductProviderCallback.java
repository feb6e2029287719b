/*
 * Stand-in for the scanning SDK's native async mapper callback of barcode pick: asked for the
 * product identifiers of scanned items' data, it answers through the given provider callback.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import java.util.ArrayList;

public abstract class NativeAsyncMapperProductProviderCallback {
    public abstract void productIdentifierForItems(ArrayList<String> itemsData,
            NativeProductProviderCallback providerCallback) throws InterruptedException;
}
