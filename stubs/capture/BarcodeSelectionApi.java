/*
 * Stand-in for the scanning SDK's capture mode interface as the barcode selection mode names it
 * (renamed package capture): the context the mode belongs to (null for none), kept by the mode,
 * and the native mode the context runs.
 */
package capture;

import app.context.DataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

public interface BarcodeSelectionApi {
    DataCaptureContext getCaptureContext();

    void setCaptureContext(DataCaptureContext context);

    NativeDataCaptureMode getMode();
}
