// Stand-in for the scanning SDK's JSON value wrapper (obfuscated package He): its handle (a) holds
// the native JSON value (a.b).
package He;

import com.belritra.datacapture.core.internal.sdk.NativeHandle;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public class a_2 {
    public final NativeHandle a;

    public a_2(String json) {
        this.a = new NativeHandle(NativeJsonValue.fromString(json));
    }

    public a_2(NativeJsonValue value) {
        this.a = new NativeHandle(value);
    }

    // The object under key wrapped like this one, or defaultValue (may be null) when there is none.
    public a_2 j(a_2 defaultValue, String key) {
        NativeJsonValue child = ((NativeJsonValue) a.b).getObjectForKeyOrDefault(key, null);
        return child == null ? defaultValue : new a_2(child);
    }
}
