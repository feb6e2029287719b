/*
 * Stand-in for the scanning SDK's callback run when adding a capture mode to a context has
 * finished (renamed package app.context). kind picks the variant of the merged original; 0, the
 * only one used, records the context in the mode once the add succeeded. A failed add leaves the
 * mode without a context and keeps the error.
 */
package app.context;

public class ModeAddedCallback {
    private final BarcodeSelectionApi mode;
    private final DataCaptureContext context;
    private final int kind;
    private volatile Throwable error;

    public ModeAddedCallback(BarcodeSelectionApi mode, DataCaptureContext context, int kind) {
        this.mode = mode;
        this.context = context;
        this.kind = kind;
    }

    /** Called once with the failure, or null when the mode was added. */
    public void onComplete(Throwable failure) {
        if (failure != null) {
            error = failure;
        } else if (kind == 0) {
            mode.setDataCaptureContext(context);
        }
    }
}
