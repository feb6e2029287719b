/*
 * Stand-in for the scanning SDK's helpers (renamed package "sdk"): optional JSON strings, and the
 * check that a mode and the view it is shown in belong to one data capture context.
 */
package sdk;

import com.belritra.datacapture.barcode.count.capture.BarcodeCount;
import com.belritra.datacapture.core.ui.DataCaptureView;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class SdkUtils {
    private SdkUtils() {
    }

    /** The string at key, or null when the key is absent or null. */
    public static String optStringOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /**
     * Throws with message's text when both the mode and the view are attached to contexts and they
     * differ; a mode or view not attached yet passes.
     */
    public static void requireSameContext(BarcodeCount mode, DataCaptureView view, Function0<String> message) {
        if (view == null || mode.dataCaptureContext == null || view.getDataCaptureContext() == null) {
            return;
        }
        if (mode.dataCaptureContext != view.getDataCaptureContext()) {
            throw new IllegalArgumentException(message.invoke());
        }
    }
}
