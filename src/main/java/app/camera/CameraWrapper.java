package app.camera;

/**
 * A camera as the scan views see it: its frame source ({@code source}), which keeps the scanning
 * SDK's native camera it drives.
 */
public class CameraWrapper {
    public final Source source;

    public CameraWrapper(Object nativeCamera) {
        this.source = new Source(nativeCamera);
    }

    public static class Source {
        public final Object nativeCamera;

        public Source(Object nativeCamera) {
            this.nativeCamera = nativeCamera;
        }
    }
}
