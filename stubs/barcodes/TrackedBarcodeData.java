/*
 * Stand-in for the scanning SDK's TrackedBarcode as the count overlay reads it (renamed package
 * barcodes): the same proxy as db.TrackedBarcode, read through properties: identifier, location,
 * impl.nativeObject (the native barcode) and barcode.
 */
package barcodes;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.core.common.geometry.Quadrilateral;
import db.TrackedBarcode;

public class TrackedBarcodeData extends TrackedBarcode {
    /** The native side of the proxy. */
    public static final class Impl {
        private final NativeTrackedBarcode nativeObject;

        Impl(NativeTrackedBarcode nativeObject) {
            this.nativeObject = nativeObject;
        }

        public NativeTrackedBarcode getNativeObject() {
            return nativeObject;
        }
    }

    private final Impl impl;

    public TrackedBarcodeData(NativeTrackedBarcode nativeBarcode) {
        super(nativeBarcode);
        this.impl = new Impl(nativeBarcode);
    }

    public Impl getImpl() {
        return impl;
    }

    public int getIdentifier() {
        return identifier();
    }

    /** The tracking identifier, as the tap hit test reads it. */
    public int barcodeId() {
        return identifier();
    }

    public Quadrilateral getLocation() {
        return impl.getNativeObject().getLocation();
    }

    public app.barcode.Barcode getBarcode() {
        return barcode();
    }
}
