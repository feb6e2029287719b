/*
 * Stand-in for the scanning SDK's source of a location selection (renamed package "selection"):
 * the native selection that limits where codes are scanned, or null.
 */
package selection;

import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection;

public interface LocationSelectionProvider {
    NativeLocationSelection getLocationSelection();
}
