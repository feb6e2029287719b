/*
 * Stand-in for the image loader (renamed package "loader"): its component registry (the keyers,
 * each a util.Tuple of a keyer and the class of data it keys) and its memory cache, made on first
 * use.
 */
package loader;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;

public class DefaultImageLoader {
    public final Registry registry = new Registry();
    public final Lazy<Object> memoryCacheLazy;

    public DefaultImageLoader(Lazy<Object> memoryCacheLazy) {
        this.memoryCacheLazy = memoryCacheLazy;
    }

    public static final class Registry {
        public final List<Object> keyers = new ArrayList<>();
    }
}
