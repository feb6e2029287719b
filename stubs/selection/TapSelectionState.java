/*
 * Stand-in for the scanning SDK's tap selection (renamed package selection): the native tap
 * selection it wraps (impl), which is also its selection type.
 */
package selection;

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeTapSelection;

public final class TapSelectionState {
    private final NativeTapSelection impl;

    public TapSelectionState(NativeTapSelection impl) {
        this.impl = impl;
    }

    public Object getImpl() {
        return impl;
    }

    public Object getSelectionType() {
        return impl;
    }
}
