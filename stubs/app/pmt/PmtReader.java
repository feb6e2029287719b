/*
 * Stand-in for the media library's TS PmtReader (renamed package): reads a program map table and
 * records, in the extractor, the stream type of each elementary stream pid it lists.
 */
package app.pmt;

import app.extractor.BitReader;
import app.media.TimestampAdjuster;
import app.ts.SectionPayloadReader;
import app.ts.TsExtractor;

import com.facebook.react.views.textinput.m;

import extractor.ExtractorOutput;
import extractor.ParsableByteArray;

public class PmtReader implements SectionPayloadReader {
    private static final int TABLE_ID_PMT = 0x02;

    private final TsExtractor extractor;
    private final int pid;
    private final BitReader scratch = new BitReader(new byte[5], 5);

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void onUpdate(TimestampAdjuster timestampAdjuster, ExtractorOutput output, m idGenerator) {
    }

    @Override
    public void readSegmentTable(ParsableByteArray sectionData) {
        if (sectionData.readUnsignedByte() != TABLE_ID_PMT) {
            return;
        }
        // Section length (2), program number (2), version (1), section numbers (2), PCR pid (2).
        sectionData.skipBytes(9);
        sectionData.readBytes(0, scratch.data, 2);
        scratch.setPosition(4);
        sectionData.skipBytes(scratch.readBits(12));
        // Each entry: stream type (8), reserved (3), pid (13), reserved (4), info length (12);
        // the 4-byte CRC closes the section.
        while (sectionData.bytesLeft() >= 5 + 4) {
            sectionData.readBytes(0, scratch.data, 5);
            scratch.setPosition(0);
            int streamType = scratch.readBits(8);
            scratch.skipBits(3);
            int elementaryPid = scratch.readBits(13);
            scratch.skipBits(4);
            int infoLength = scratch.readBits(12);
            sectionData.skipBytes(Math.min(infoLength, sectionData.bytesLeft()));
            extractor.streamTypes.put(elementaryPid, streamType);
        }
        // This program's map is read: it is no longer awaited and its pid needs no reader.
        extractor.payloadReaders.remove(pid);
        extractor.remainingPmts--;
    }
}
