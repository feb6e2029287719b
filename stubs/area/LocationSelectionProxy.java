/*
 * Stand-in for the scanning SDK's proxy interface of a location selection (renamed package
 * "area"): gives the native selection it wraps.
 */
package area;

import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection;

public interface LocationSelectionProxy {
    NativeLocationSelection getLocationSelection();
}
