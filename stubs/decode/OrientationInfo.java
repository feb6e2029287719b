/*
 * Stand-in for the image decoder's EXIF orientation (renamed package "decode"): whether the image
 * is mirrored and by how many degrees it is turned.
 */
package decode;

public class OrientationInfo {
    public static final OrientationInfo NONE = new OrientationInfo(false, 0);

    public final boolean isFlipped;
    public final int rotationDegrees;

    public OrientationInfo(boolean isFlipped, int rotationDegrees) {
        this.isFlipped = isFlipped;
        this.rotationDegrees = rotationDegrees;
    }
}
