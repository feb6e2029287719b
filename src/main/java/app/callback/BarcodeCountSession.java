package app.callback;

/** A barcode count session that a capture list is bound to (see ViewListener.onBind). */
public class BarcodeCountSession {
    /** The session's public wrapper, made on first use by whoever built the session. */
    public final kotlin.Lazy<?> wrapper;

    public BarcodeCountSession(kotlin.Lazy<?> wrapper) {
        this.wrapper = wrapper;
    }
}
