/*
 * Stand-in for the media library's extractor output (renamed package "extractor"): receives the
 * seek map once the extractor has decided it.
 */
package extractor;

public interface ExtractorOutput {

    void seekMap(SeekMap seekMap);
}
