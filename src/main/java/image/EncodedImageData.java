package image;

import android.media.ExifInterface;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Encoded image bytes, and the EXIF orientation and rotation read from them once parseMetadata()
 * has run.
 */
public class EncodedImageData {
    private final byte[] bytes;
    private boolean parsed;
    private int exifOrientation = ExifInterface.ORIENTATION_UNDEFINED;
    private int rotationAngle;

    public EncodedImageData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /** A fresh stream over the encoded bytes. */
    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }

    /** Reads the EXIF orientation once; bytes without readable EXIF keep orientation undefined. */
    public synchronized void parseMetadata() {
        if (parsed) {
            return;
        }
        parsed = true;
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(bytes));
            exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            exifOrientation = ExifInterface.ORIENTATION_UNDEFINED;
        }
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                rotationAngle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                rotationAngle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                rotationAngle = 270;
                break;
            default:
                rotationAngle = 0;
                break;
        }
    }

    public int getExifOrientation() {
        return exifOrientation;
    }

    public int getRotationAngle() {
        return rotationAngle;
    }
}
