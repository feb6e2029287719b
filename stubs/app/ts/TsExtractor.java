/*
 * Stand-in for the media library's TsExtractor (renamed package): the payload reader of each pid,
 * how many program map tables are still awaited, and the stream type of each elementary stream the
 * program maps list. Packet demuxing itself is not part of the stand-in.
 */
package app.ts;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class TsExtractor {
    public final SparseArray<SectionReader> payloadReaders = new SparseArray<>();
    public final SparseIntArray streamTypes = new SparseIntArray();
    public int remainingPmts;
}
