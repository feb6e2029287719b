// Stands in for the scanning SDK's frame data (renamed package not in the first commit): one camera
// frame as handed to FrameSourceListener.onFrameReceived.
package frames;

public interface FrameData {
}
