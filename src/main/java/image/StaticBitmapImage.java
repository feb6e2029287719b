package image;

import android.graphics.Bitmap;
import java.util.HashMap;
import java.util.Map;
import references.CloseableRef;

/**
 * A decoded still image: the bitmap, its quality, how it is to be rotated, and extras recorded
 * about it. It keeps its own reference to the bitmap, so the decoder may close the one it made.
 */
public final class StaticBitmapImage {
    private final CloseableRef<Bitmap> bitmapRef;
    private final QualityInfo qualityInfo;
    private final int rotationAngle;
    private final int exifOrientation;
    private final Map<String, Object> extras = new HashMap<>();

    public StaticBitmapImage(CloseableRef<Bitmap> source, QualityInfo qualityInfo, int rotationAngle,
            int exifOrientation) {
        this.bitmapRef = new CloseableRef<>(source.get());
        this.qualityInfo = qualityInfo;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
    }

    public Bitmap getBitmap() {
        return bitmapRef.get();
    }

    public QualityInfo getQualityInfo() {
        return qualityInfo;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }

    public int getExifOrientation() {
        return exifOrientation;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }
}
