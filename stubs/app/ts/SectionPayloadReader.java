/*
 * Stand-in for the media library's TS SectionPayloadReader (renamed package): reads the payload of
 * one PSI section (a table of the transport stream).
 */
package app.ts;

import app.media.TimestampAdjuster;

import com.facebook.react.views.textinput.m;

import extractor.ExtractorOutput;
import extractor.ParsableByteArray;

public interface SectionPayloadReader {
    void onUpdate(TimestampAdjuster timestampAdjuster, ExtractorOutput output, m idGenerator);

    void readSegmentTable(ParsableByteArray sectionData);
}
