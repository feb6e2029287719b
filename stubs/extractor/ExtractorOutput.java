/*
 * Stand-in for the media library's extractor output (renamed package "extractor"): gives the
 * extractor an output for each track it finds, hears that no more tracks come, and receives the
 * seek map once the extractor has decided it.
 */
package extractor;

public interface ExtractorOutput {

    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
