// Stand-in for the scanning SDK's data capture mode deserializer interface (package renamed to
// "modes"): anything that can hand out the generic native mode deserializer it wraps.
package modes;

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;

public interface DeserializerProvider {
    NativeDataCaptureModeDeserializer dataCaptureModeDeserializer();
}
