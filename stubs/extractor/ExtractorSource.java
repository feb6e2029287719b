/*
 * Stand-in for the media library's full extractor input (renamed package "extractor"): reading
 * and skipping (ExtractorInput) together with peeking ahead (HighlightStyle, the peek part).
 */
package extractor;

public interface ExtractorSource extends ExtractorInput, HighlightStyle {
}
