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

    private NativeJsonValue json() {
        return (NativeJsonValue) a.b;
    }

    // Whether the object has key.
    public boolean c(String key) {
        return json().contains(key);
    }

    // The string under key, or defaultValue when there is none.
    public String k(String key, String defaultValue) {
        return json().getStringForKeyOrDefault(key, defaultValue);
    }

    // The string under key; throws when there is none.
    public String v(String key) {
        return json().getStringForKey(key);
    }

    // The array under key wrapped like this one.
    public a_2 p(String key) {
        return new a_2(json().getArrayForKey(key));
    }

    // The number of elements (or keys).
    public long l() {
        return json().size();
    }

    // The element at index wrapped like this one.
    public a_2 n(int index) {
        return new a_2(json().getForIndex(index));
    }
}
