/*
 * Stand-in for the scanning SDK's count session dispatcher (renamed package "scanning"): the
 * barcode count mode its payloads go to, null while none is attached.
 */
package scanning;

import com.belritra.datacapture.barcode.count.capture.BarcodeCount;

public class BarcodeScanSession {
    public volatile BarcodeCount barcodeCount;
}
