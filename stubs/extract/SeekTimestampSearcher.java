/*
 * Stand-in for the media library's TimestampSeeker (renamed package "extract"): finds where in
 * the input a timestamp lies, and drops its scratch buffer when a seek is done.
 */
package extract;

import java.io.IOException;

public interface SeekTimestampSearcher {
    SeekResult readSeekPoint(SeekInput input, long targetTimestamp) throws IOException;

    void flushBuffer();
}
