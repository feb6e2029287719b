package app.barcode;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

/**
 * A decoded barcode; its data is the decoded text, or null when the content is not text. It is the
 * native barcode a tracked barcode follows (no symbology known), so the bridge's barcode wrapper
 * takes it as it is.
 */
public class Barcode extends NativeBarcode {
    public Barcode(String data) {
        super(null, data);
    }
}
