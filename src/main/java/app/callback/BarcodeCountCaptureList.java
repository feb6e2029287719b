package app.callback;

/** A capture list of the barcode count mode: the list that a ViewListener is told about. */
public class BarcodeCountCaptureList {
}
