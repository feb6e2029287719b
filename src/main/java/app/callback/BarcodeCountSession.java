package app.callback;

/** A barcode count session that a capture list is bound to (see ViewListener.onBind). */
public class BarcodeCountSession {
}
