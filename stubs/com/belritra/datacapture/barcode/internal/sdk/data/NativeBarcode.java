// Stand-in for the scanning SDK's NativeBarcode: a decoded barcode, its symbology and data, and
// where it lies in the frame. The stand-in engine recognises nothing, so only code that is handed
// barcodes makes them.
package com.belritra.datacapture.barcode.internal.sdk.data;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeBarcode {
    private final Symbology symbology;
    private final String data;
    private com.belritra.datacapture.core.common.geometry.Quadrilateral location;

    public NativeBarcode(Symbology symbology, String data) {
        this.symbology = symbology;
        this.data = data;
    }

    public Symbology getSymbology() {
        return symbology;
    }

    public String getData() {
        return data;
    }

    public com.belritra.datacapture.core.common.geometry.Quadrilateral getLocation() {
        return location;
    }

    public void setLocation(com.belritra.datacapture.core.common.geometry.Quadrilateral location) {
        this.location = location;
    }

    /** The barcode as a record: its symbology and data. */
    public NativeBarcodeRecord asBarcodeRecord() {
        return new NativeBarcodeRecord(symbology, data);
    }

    public String toJson() {
        try {
            return new JSONObject()
                    .put("symbology", symbology == null ? JSONObject.NULL : symbology.name())
                    .put("data", data == null ? JSONObject.NULL : data)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
