/*
 * Stand-in for the scanning SDK's viewfinder proxy interface (renamed package "scanning"): gives
 * the native viewfinder behind a public one.
 */
package scanning;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;

public interface ViewfinderProvider {
    NativeViewfinder getNativeViewfinder();
}
