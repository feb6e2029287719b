/*
 * Stand-in for the scanning SDK's pick view dimensions (renamed package pickdimensions): baseSize is
 * the unit size pick highlights are scaled from.
 */
package pickdimensions;

import com.belritra.datacapture.core.common.geometry.Size2;

public final class PickDimensions {
    public static final Size2 baseSize = new Size2(1f, 1f);

    private PickDimensions() {
    }
}
