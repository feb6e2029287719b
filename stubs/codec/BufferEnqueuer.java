/*
 * Stand-in for the media library's codec buffer enqueuer (renamed package "codec"): hands input
 * buffers to a MediaCodec, from start() to shutdown().
 */
package codec;

import android.os.Bundle;
import decoder.CryptoInfo;

public interface BufferEnqueuer {
    void start();

    void queueInputBuffer(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void flush();

    void shutdown();

    /** Blocks until every queued buffer has reached the codec. */
    void waitUntilQueueingComplete();

    void setParameters(Bundle params);
}
