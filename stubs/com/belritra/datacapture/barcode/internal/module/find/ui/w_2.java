/*
 * Stand-in for the scanning SDK's camera control sizes (obfuscated w_2), in pixels and computed on
 * first use from the project's size suppliers: a, the progress bar's extra top margin (24 dp); b,
 * the progress panel's top and bottom margin (16 dp); c, the panel's width in wide layouts (220 dp).
 */
package com.belritra.datacapture.barcode.internal.module.find.ui;

import app.ui.Size16Supplier;
import app.ui.Size220Supplier;
import app.ui.Size24Supplier;
import kotlin.Lazy;
import lazyinit.LazyFactory;

public final class w_2 {
    public static final Lazy<Float> a = LazyFactory.lazy(() -> (Float) Size24Supplier.INSTANCE.invoke());
    public static final Lazy<Float> b = LazyFactory.lazy(() -> (Float) Size16Supplier.INSTANCE.invoke());
    public static final Lazy<Float> c = LazyFactory.lazy(() -> (Float) Size220Supplier.INSTANCE.invoke());

    private w_2() {
    }
}
