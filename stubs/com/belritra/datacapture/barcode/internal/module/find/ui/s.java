/*
 * Stand-in for the scanning SDK's find-mode sizes (obfuscated s), in pixels and computed on first
 * use from the project's size suppliers: g, 48 dp as a whole number of pixels; f, 64 dp.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui;

import app.ui.Size48Supplier;
import app.ui.Size64Supplier;
import kotlin.Lazy;
import lazyinit.LazyFactory;

public final class s {
    public static final Lazy<Object> g = LazyFactory.lazy(() -> Size48Supplier.INSTANCE.invoke());
    public static final Lazy<Object> f = LazyFactory.lazy(() -> Size64Supplier.INSTANCE.invoke());

    private s() {
    }
}
