/*
 * Stand-in for an obfuscated Compose class (androidx.compose.ui.layout.E, the subcomposition
 * state of a SubcomposeLayout): m the slot ids in layout order (p gives a slot's index, -1 when
 * absent), e how many of them are active.
 */
package androidx.compose.ui.layout;

import java.util.ArrayList;
import java.util.List;

public class E_2 {
    public final SlotIds m = new SlotIds();
    public int e;

    public static final class SlotIds {
        public final List<Object> ids = new ArrayList<>();

        public int p(Object slotId) {
            return ids.indexOf(slotId);
        }
    }
}
