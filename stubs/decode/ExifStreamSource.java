/*
 * Stand-in for the image decoder's stream that EXIF is read from (renamed package "decode"):
 * reads go to the wrapped stream.
 */
package decode;

import java.io.FilterInputStream;
import java.io.InputStream;

public class ExifStreamSource extends FilterInputStream {
    public ExifStreamSource(InputStream in) {
        super(in);
    }
}
