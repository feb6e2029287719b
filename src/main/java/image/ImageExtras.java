package image;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The extra keys a decoded image may carry in its extras map; a key not listed here is not
 * recorded.
 */
public final class ImageExtras {
    /** Whether the image was decoded already rounded. */
    public static final String KEY_IS_ROUNDED = "is_rounded";

    public static final Set<String> supportedKeys =
            Collections.unmodifiableSet(new HashSet<>(Collections.singletonList(KEY_IS_ROUNDED)));

    private ImageExtras() {
    }
}
