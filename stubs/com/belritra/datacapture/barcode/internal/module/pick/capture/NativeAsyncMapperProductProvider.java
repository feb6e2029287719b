/*
 * Stand-in for the scanning SDK's native async mapper product provider of barcode pick: the
 * products to pick, with the callback that maps scanned items to them. Viewed as the generic
 * product provider, it is that provider itself.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.barcode.internal.module.pick.data.NativeLanraTecProduct;

import java.util.ArrayList;

public final class NativeAsyncMapperProductProvider extends NativeProductProvider {
    private final ArrayList<NativeLanraTecProduct> products;
    private final NativeAsyncMapperProductProviderCallback callback;

    private NativeAsyncMapperProductProvider(ArrayList<NativeLanraTecProduct> products,
            NativeAsyncMapperProductProviderCallback callback) {
        this.products = products;
        this.callback = callback;
    }

    public static NativeAsyncMapperProductProvider create(ArrayList<NativeLanraTecProduct> products,
            NativeAsyncMapperProductProviderCallback callback) {
        return new NativeAsyncMapperProductProvider(products, callback);
    }

    public NativeProductProvider asProductProvider() {
        return this;
    }
}
