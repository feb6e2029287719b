/*
 * Stand-in for the scanning SDK's count overlay touch handler (renamed package touch): finds the
 * barcode closest to a touched point, reports the touch down, and confirms the touch on a barcode.
 */
package touch;

import kotlin.jvm.functions.Function1;

public final class TouchHandler {
    // Both are one-argument functions (kotlin.jvm.functions.Function1), taken as Object because
    // some callers implement that interface in a form Kotlin keeps apart from (Any?) -> Any?.
    private final Object closestBarcode;
    private final Object onTouchDown;
    private final Object onConfirmed;

    public TouchHandler(Object closestBarcode, Object onTouchDown, Object onConfirmed) {
        this.closestBarcode = closestBarcode;
        this.onTouchDown = onTouchDown;
        this.onConfirmed = onConfirmed;
    }

    /** Confirms a touch at the point on the barcode closest to it, if there is one. */
    @SuppressWarnings("unchecked")
    public void touchAt(Object point) {
        Object barcode = ((Function1<Object, Object>) closestBarcode).invoke(point);
        if (barcode != null) {
            ((Function1<Object, Object>) onConfirmed).invoke(barcode);
        }
    }
}
