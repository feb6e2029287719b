// Stands in for the scanning SDK's frame data (renamed package not in the first commit): one camera
// frame as handed to FrameSourceListener.onFrameReceived: its image buffer and its native side
// (getNativeData: the frame's orientation).
package frames;

public interface FrameData {
    ImageBuffer imageBuffer();

    NativeFrameData getNativeData();
}
