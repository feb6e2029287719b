// Stand-in for the scanning SDK's NativeViewfinderDeserializer: the native deserializer of
// viewfinder JSON that mode deserializers are made with. It holds no state.
package com.belritra.datacapture.core.internal.module.serialization;

public class NativeViewfinderDeserializer {
    public static NativeViewfinderDeserializer create() {
        return new NativeViewfinderDeserializer();
    }
}
