// Stand-in for the scanning SDK's binding to its native frame source deserializer. The native
// engine is not here: each JSON description gives a new native frame source, which no camera backs.
package com.belritra.datacapture.core.internal.module.serialization;

import com.belritra.datacapture.core.internal.module.source.NativeFrameSource;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public class NativeFrameSourceDeserializer {
    public NativeFrameSource frameSourceFromJson(NativeJsonValue json) {
        return new NativeFrameSource();
    }
}
