// Stand-in for an obfuscated placement state (package z): e holds the state of each key's placement
// (b looks one up, null when the key has none).
package z;

import app.recomposer.ComposerState;
import java.util.HashMap;

public class o_2 {
    public final Placements e = new Placements();

    public static class Placements {
        private final HashMap<Object, ComposerState> states = new HashMap<>();

        public ComposerState b(Object key) {
            return states.get(key);
        }
    }
}
