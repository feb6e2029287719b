/*
 * Stand-in for the image loader's image source metadata (renamed package "metadata"): where an
 * image's bytes came from.
 */
package metadata;

public class SourceMetadata {
}
