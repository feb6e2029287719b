// Stand-in for helpers shared by several libraries (renamed package). viewName names a view for log
// messages by its id's resource entry name, or "UNKNOWN" when it has none; toNativeStyle gives the
// native overlay style of the same name.
package helpers;

import android.content.res.Resources;
import android.view.View;
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlayStyle;
import scan.batch.OverlayStyle;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String viewName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "UNKNOWN";
        }
    }

    public static NativeBarcodeTrackingBasicOverlayStyle toNativeStyle(OverlayStyle style) {
        return NativeBarcodeTrackingBasicOverlayStyle.valueOf(style.name());
    }
}
