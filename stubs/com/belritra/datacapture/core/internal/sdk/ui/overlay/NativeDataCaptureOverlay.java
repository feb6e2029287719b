// Stand-in for the scanning SDK's native binding of a data capture overlay: the common form of every
// native overlay, as a data capture view shows it. A native overlay gives it with
// asDataCaptureOverlay().
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

public interface NativeDataCaptureOverlay {
}
