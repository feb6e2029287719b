// Stand-in for the scanning SDK's obfuscated serialization helper, created with the kind of value
// it serializes. p() turns a file into the I/O library's path.
package com.belritra.datacapture.barcode.internal.module.find.serialization;

import java.io.File;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public static okio.Path p(File file) {
        return okio.Path.get(file);
    }

    /**
     * The camera settings for a position as the SDK's serializer writes them: a JSON object with
     * the position and the settings' text form. Null without settings.
     */
    public static String q(Object position, Object settings) {
        if (settings == null) {
            return null;
        }
        try {
            return new org.json.JSONObject()
                    .put("position", String.valueOf(position))
                    .put("settings", String.valueOf(settings))
                    .toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether an entry's status is set: an entry without a status is not listed. */
    public static boolean l(Object status) {
        return status != null;
    }
}
