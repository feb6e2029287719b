/*
 * Stand-in for the scanning SDK's native binding of a decoded barcode: its symbology and data, and
 * its global id (records are numbered as they are made).
 */
package com.belritra.datacapture.barcode.internal.module.data;

import com.belritra.datacapture.barcode.data.Symbology;

public final class NativeBarcodeRecord {
    private static final java.util.concurrent.atomic.AtomicInteger nextGlobalId = new java.util.concurrent.atomic.AtomicInteger();

    private final Symbology symbology;
    private final int globalId = nextGlobalId.getAndIncrement();
    private final String data;

    public NativeBarcodeRecord(Symbology symbology, String data) {
        this.symbology = symbology;
        this.data = data;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public String getData() {
        return data;
    }

    public int getGlobalId() {
        return globalId;
    }
}
