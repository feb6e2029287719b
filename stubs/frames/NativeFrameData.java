// Stands in for the scanning SDK's binding to a frame of its native engine (renamed package
// frames): the frame's orientation in degrees.
package frames;

public class NativeFrameData {
    private final int orientation;

    public NativeFrameData(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
