/*
 * Declares a presence check, a clear and a copy into an arbitrary target object, each driven by a
 * TrackedBarcodeStatusMap.
 */
package fieldaccess;

import tracking.TrackedBarcodeStatusMap;

public interface FieldPresence {
    boolean isPresent(TrackedBarcodeStatusMap statusMap);

    void clear(TrackedBarcodeStatusMap statusMap);

    void copyInto(Object target, TrackedBarcodeStatusMap statusMap);
}
