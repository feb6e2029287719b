/*
 * Stand-in for the image decoder's exception-catching source (renamed package "decode"): a read
 * error is kept in exception (BitmapFactory would only report a null bitmap) and read as the end
 * of the data.
 */
package decode;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class ErrorCapturingSource extends ForwardingSource {
    public Exception exception;

    public ErrorCapturingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            return -1;
        }
    }
}
