/*
 * Stand-in for the media library's TS SectionReader (renamed package): the payload reader of a pid
 * that carries PSI sections, handing each section to its section payload reader.
 */
package app.ts;

import extractor.ParsableByteArray;

public class SectionReader {
    private final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }

    /** Hands one complete section to the section payload reader. */
    public void consumeSection(ParsableByteArray section) {
        reader.readSegmentTable(section);
    }
}
