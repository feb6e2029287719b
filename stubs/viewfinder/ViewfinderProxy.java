/*
 * Stand-in for the scanning SDK's proxy interface of a viewfinder (renamed package "viewfinder"):
 * gives the native viewfinder it wraps.
 */
package viewfinder;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;

public interface ViewfinderProxy {
    NativeViewfinder getViewfinder();
}
