/*
 * Stand-in for the image loader's source of image bytes (renamed package "decode"): the buffered
 * bytes and what is known of where they came from.
 */
package decode;

import metadata.SourceMetadata;
import okio.BufferedSource;

public class ImageSource {
    private final BufferedSource source;
    private final SourceMetadata metadata;

    public ImageSource(BufferedSource source, SourceMetadata metadata) {
        this.source = source;
        this.metadata = metadata;
    }

    public BufferedSource source() {
        return source;
    }

    public SourceMetadata metadata() {
        return metadata;
    }
}
