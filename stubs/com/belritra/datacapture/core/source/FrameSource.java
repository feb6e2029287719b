// Stand-in for the scanning SDK's FrameSource: something that delivers frames to a data capture
// context (a camera, a bitmap). The stand-in has no camera, so no frame source delivers frames.
package com.belritra.datacapture.core.source;

public interface FrameSource {
}
