// Stand-in for the scanning SDK's NativeDataCaptureModeDeserializer: the generic view of a native
// mode deserializer, which each mode-specific deserializer can be seen as.
package com.belritra.datacapture.core.internal.module.serialization;

public abstract class NativeDataCaptureModeDeserializer {
}
