/*
 * Stand-in for the scanning SDK's owner of a location selection (renamed package "area"): gives
 * the native selection.
 */
package area;

import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection;

public interface LocationSelectionOwner {
    NativeLocationSelection getLocationSelection();
}
