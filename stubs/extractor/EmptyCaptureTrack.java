/*
 * Stand-in for the media library's dummy track output (renamed package "extractor"): a track
 * nobody reads, so its sample bytes are skipped and its sample timing dropped.
 */
package extractor;

import java.io.IOException;

public final class EmptyCaptureTrack implements TrackOutput {
    @Override
    public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException {
        input.skipFully(length);
        return length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
    }
}
