// Stand-in for the scanning SDK's NativePelvoDexListener: told by a native check mode of each
// session update, with the frame it came from.
package com.belritra.datacapture.barcode.internal.module.check.capture;

import frames.FrameData;

public abstract class NativePelvoDexListener {
    public abstract void onSessionUpdated(NativePelvoDex mode, NativePelvoDexSession session, FrameData frameData);
}
