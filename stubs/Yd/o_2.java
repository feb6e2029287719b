// Stand-in for an obfuscated HTTPS task state (package Yd): completed with a response.
package Yd;

import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse;

public final class o_2 {
    public final NativeHttpsResponse response;

    public o_2(NativeHttpsResponse response) {
        this.response = response;
    }
}
