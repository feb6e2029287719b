/*
 * Stand-in for the scanning SDK's viewfinder proxy interface under another renamed package
 * ("viewfinding"): gives the native viewfinder it wraps.
 */
package viewfinding;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder;

public interface Interceptor {
    NativeViewfinder getViewfinder();
}
