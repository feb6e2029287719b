/*
 * Stand-in for the EXIF reader the image decoder uses (renamed package "exif"): hands on to
 * Android's ExifInterface over the stream it is given.
 */
package exif;

import android.media.ExifInterface;
import decode.ExifStreamSource;
import java.io.IOException;
import java.io.UncheckedIOException;

public class ExifReader {
    private final ExifInterface exif;

    public ExifReader(ExifStreamSource source) {
        try {
            this.exif = new ExifInterface(source);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The default comes first, as the callers pass it.
    public int getAttributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
