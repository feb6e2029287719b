// Stand-in for the scanning SDK's native frame source. No native engine runs on the JVM, so it is a
// plain object compared by identity: it delivers no frames.
package com.belritra.datacapture.core.internal.module.source;

public class NativeFrameSource {
}
