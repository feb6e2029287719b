// Stand-in for the scanning SDK's NativeBarcodeTrackingDeserializer: the native deserializer of barcode tracking (batch) mode JSON. Viewed as the generic mode
// deserializer, it is that deserializer itself. It keeps the session provider it was made with and
// the listener told about what it deserializes. It reads what the native engine would read of the
// JSON: the symbologies the mode's "settings" enable, the basic overlay's "defaultStyle" and the
// advanced overlay's "shouldShowScanAreaGuides".
package com.belritra.datacapture.barcode.batch.internal.module.serialization;

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking;
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingSettings;
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingAdvancedOverlay;
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlay;
import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlayStyle;
import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumDeserializer;
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import java.util.Iterator;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeBarcodeTrackingDeserializer extends NativeDataCaptureModeDeserializer {
    private Object sessionProvider;
    private Object listener;

    public static NativeBarcodeTrackingDeserializer create(Object sessionProvider) {
        NativeBarcodeTrackingDeserializer deserializer = new NativeBarcodeTrackingDeserializer();
        deserializer.sessionProvider = sessionProvider;
        return deserializer;
    }

    public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
        return this;
    }

    public Object getSessionProvider() {
        return sessionProvider;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public Object getListener() {
        return listener;
    }

    /**
     * Turns each symbology under the mode JSON's "settings"."symbologies" on or off as its
     * "enabled" says ({"code128": {"enabled": true}}); an unknown symbology name throws
     * IllegalArgumentException.
     */
    public void updateSettingsFromJson(NativeBarcodeTrackingSettings settings, String modeJson) {
        JSONObject json = parse(modeJson).optJSONObject("settings");
        JSONObject symbologies = json == null ? null : json.optJSONObject("symbologies");
        if (symbologies == null) {
            return;
        }
        for (Iterator<String> names = symbologies.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject symbology = symbologies.optJSONObject(name);
            settings.enableSymbology(symbology(name), symbology != null && symbology.optBoolean("enabled"));
        }
    }

    /** The basic overlay of the mode in the JSON's "defaultStyle", the frame style when it gives none. */
    public NativeBarcodeTrackingBasicOverlay basicOverlayFromJson(NativeBarcodeTracking mode, String overlayJson) {
        JSONObject json = parse(overlayJson);
        NativeBarcodeTrackingBasicOverlayStyle style = json.has("defaultStyle")
                ? NativeBarcodeEnumDeserializer.barcodeTrackingBasicOverlayStyleFromJsonString(
                        json.optString("defaultStyle"))
                : NativeBarcodeTrackingBasicOverlayStyle.FRAME;
        return NativeBarcodeTrackingBasicOverlay.create(mode, style);
    }

    /** The advanced overlay, showing the scan area guides when the JSON says so (not by default). */
    public NativeBarcodeTrackingAdvancedOverlay advancedOverlayFromJson(String overlayJson) {
        NativeBarcodeTrackingAdvancedOverlay overlay = new NativeBarcodeTrackingAdvancedOverlay();
        overlay.setShouldShowScanAreaGuides(parse(overlayJson).optBoolean("shouldShowScanAreaGuides"));
        return overlay;
    }

    // A symbology's JSON name is its constant's name in lower case without separators
    // ("ean13upca" for EAN13_UPCA; "data-matrix" is read as DATA_MATRIX too).
    private static Symbology symbology(String name) {
        String plain = name.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
        for (Symbology symbology : Symbology.values()) {
            if (symbology.name().replace("_", "").toLowerCase(Locale.ROOT).equals(plain)) {
                return symbology;
            }
        }
        throw new IllegalArgumentException("Unknown symbology: " + name);
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON: " + e.getMessage(), e);
        }
    }
}
