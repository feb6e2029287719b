// Stand-in for the scanning SDK's TrackedBarcode (package renamed to "db"): the Java-side proxy of
// a NativeTrackedBarcode. source.impl is the native object it wraps; key() is what per-barcode
// maps are keyed by, the tracking identifier.
package db;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

public class TrackedBarcode {
    public final Source source;

    public TrackedBarcode(NativeTrackedBarcode impl) {
        this.source = new Source(impl);
    }

    /** The tracking identifier of the native barcode. */
    public int identifier() {
        return ((NativeTrackedBarcode) source.impl).getIdentifier();
    }

    /** The decoded barcode the native one follows. */
    public app.barcode.Barcode barcode() {
        return ((NativeTrackedBarcode) source.impl).getBarcode();
    }

    public Object key() {
        return ((NativeTrackedBarcode) source.impl).getIdentifier();
    }

    /** The tracked barcode as JavaScript gets it: its identifier and the barcode's data. */
    public String toJson() {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("identifier", identifier());
            app.barcode.Barcode barcode = barcode();
            json.put("barcode", barcode == null ? org.json.JSONObject.NULL : barcode.getData());
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same as a map, as the bridge hands it to JavaScript in an event. */
    public java.util.Map<String, Object> toMap() {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        map.put("identifier", identifier());
        app.barcode.Barcode barcode = barcode();
        map.put("barcode", barcode == null ? null : barcode.getData());
        return map;
    }

    /** Holds the native object behind the proxy. */
    public static final class Source {
        public final Object impl;

        public Source(Object impl) {
            this.impl = impl;
        }
    }
}
