/*
 * Stand-in for the scanning SDK's reader of bitmaps sent in JSON (renamed package "bitmapjson"):
 * a base64 image, optionally as a data URI ("data:image/png;base64,...").
 */
package bitmapjson;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import app.holder.ItemListParser;

public final class JsonBitmapReader {
    private JsonBitmapReader() {
    }

    // The bitmap at key, or null when the key is absent or its data is no image.
    public static Bitmap read(ItemListParser json, String key) {
        String data = json.optString(key, "");
        if (data.isEmpty()) {
            return null;
        }
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
