// Stand-in for the scanning SDK's data capture context (obfuscated package ld): the public object
// whose handle (a) holds the native context (a.b).
package ld;

import com.belritra.datacapture.core.internal.sdk.NativeHandle;

public class b_2 {
    public final NativeHandle a;

    public b_2(NativeHandle handle) {
        this.a = handle;
    }
}
