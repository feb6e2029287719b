package capture;

/**
 * The scanning SDK's frame data under the name the session listeners use: the same frame that
 * frame source listeners receive as frames.FrameData.
 */
public interface CaptureData extends frames.FrameData {
}
