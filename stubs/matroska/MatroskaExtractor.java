/*
 * Stand-in for the media library's Matroska/WebM extractor (renamed package "matroska"): the parse
 * state the element handlers in app.holder.ProxyAdapter read and write, and the helpers they call.
 */
package matroska;

import android.util.SparseArray;
import collections.GrowableLongArray;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ParsableByteArray;
import java.io.IOException;
import media.ParserException;

public class MatroskaExtractor {

    /** Marks a time that is not known yet. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final SparseArray<Track> tracks = new SparseArray<>();
    public final VarintReader varintReader = new VarintReader();
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final ParsableByteArray seekEntryIdBytes = new ParsableByteArray(4);
    public final ParsableByteArray supplementalData = new ParsableByteArray();
    public final boolean seekForCuesEnabled;

    public ExtractorOutput extractorOutput;

    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long timecodeScale = TIME_UNSET;
    public long durationUs = TIME_UNSET;

    public Track currentTrack;

    public boolean sentSeekMap;
    public int seekEntryId = -1;
    public long seekEntryPosition = -1L;

    public long cuesContentPosition = -1L;
    public boolean seekForCues;
    public GrowableLongArray cueTimesUs;
    public GrowableLongArray cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;

    public long clusterTimecodeUs = TIME_UNSET;

    // The block being read: 0 before its track number, 1 before its header, 2 while its samples
    // are written.
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    public MatroskaExtractor() {
        this(true);
    }

    public MatroskaExtractor(boolean seekForCuesEnabled) {
        this.seekForCuesEnabled = seekForCuesEnabled;
    }

    /** Reads into scratch until it holds requiredLength bytes from the block's start. */
    public void readScratch(ExtractorInput input, int requiredLength) throws IOException {
        if (scratch.limit() >= requiredLength) {
            return;
        }
        if (scratch.capacity() < requiredLength) {
            scratch.ensureCapacity(Math.max(scratch.capacity() * 2, requiredLength));
        }
        input.readFully(scratch.data, scratch.limit(), requiredLength - scratch.limit(), false);
        scratch.setLimit(requiredLength);
    }

    /**
     * Hands size bytes of one sample from input to the track's output and returns how many were
     * handed over. isBlockGroup tells a BlockGroup's sample from a SimpleBlock's; both are copied
     * the same way here.
     */
    public int writeSampleData(ExtractorInput input, Track track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        while (written < size) {
            written += track.output.sampleData(input, size - written, false);
        }
        return written;
    }

    /** Ends the sample just written, timed at timeUs, on the track's output. */
    public void commitSampleToOutput(Track track, long timeUs, int flags, int size, int offset) {
        track.output.sampleMetadata(timeUs, flags, size, offset, track.cryptoData);
    }

    /** Timecodes count in units of timecodeScale nanoseconds; the result is in microseconds. */
    public long scaleTimecodeToUs(long unscaledTimecode) throws ParserException {
        if (timecodeScale == TIME_UNSET) {
            throw ParserException.malformed("Can't scale timecode prior to timecodeScale being set.", null);
        }
        // Divided first when exact, so large timecodes do not overflow.
        if (timecodeScale % 1000 == 0) {
            return unscaledTimecode * (timecodeScale / 1000);
        }
        return unscaledTimecode * timecodeScale / 1000;
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.malformed("Element " + id + " must be in a TrackEntry", null);
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.malformed("Element " + id + " must be in a Cues", null);
        }
    }
}
