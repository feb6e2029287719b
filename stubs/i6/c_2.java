// Stand-in for the scanning SDK's JSON image reader (obfuscated package i6): d(json, key) decodes
// the image stored under key as a base64 string (a data URI prefix is allowed).
package i6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public final class c_2 {
    private c_2() {
    }

    // Null when the key is missing or holds no decodable image.
    public static Bitmap d(He.a_2 json, String key) {
        NativeJsonValue value = (NativeJsonValue) json.a.b;
        if (!value.contains(key)) return null;
        String data = value.getStringForKey(key);
        if (data == null) return null;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) data = data.substring(comma + 1);
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
