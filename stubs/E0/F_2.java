// Stand-in for a UI toolkit's pointer input modifier (obfuscated package E0): a(modifier, key,
// block) chains an element that runs block for the pointer input of the layout, restarted when key
// changes.
package E0;

import kotlin.jvm.functions.Function2;
import m0.a_2;
import m0.p_2;

public final class F_2 {
    private F_2() {
    }

    public static p_2 a(p_2 modifier, Object key, Function2<?, ?, ?> block) {
        return new a_2(modifier, new PointerInputElement(key, block));
    }

    public static final class PointerInputElement implements p_2 {
        public final Object key;
        public final Function2<?, ?, ?> block;

        PointerInputElement(Object key, Function2<?, ?, ?> block) {
            this.key = key;
            this.block = block;
        }
    }
}
