/*
 * Callback contract for a BarcodeCountCaptureList's lifecycle: creation and destruction, plus
 * binding to and unbinding from a BarcodeCountSession.
 */
package app.callback;

public interface ViewListener {
    void onBind(BarcodeCountCaptureList barcodeCountCaptureList, BarcodeCountSession barcodeCountSession);

    void onCreate(BarcodeCountCaptureList barcodeCountCaptureList);

    void onDestroy(BarcodeCountCaptureList barcodeCountCaptureList);

    void onUnbind(BarcodeCountCaptureList barcodeCountCaptureList, BarcodeCountSession barcodeCountSession);
}
