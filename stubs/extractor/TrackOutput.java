/*
 * Stand-in for the media library's track output (renamed package "extractor"): where an extractor
 * hands each track's sample bytes and then the sample's timing.
 */
package extractor;

import java.io.IOException;

public interface TrackOutput {

    /** Takes up to length bytes of sample data from input and returns how many it took. */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException;

    /** Ends a sample: size bytes handed over so far, the last offset of them not yet part of it. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);
}
