// Stand-in for a UI toolkit's scroll state (obfuscated package B): the scroll position in pixels.
// i saves it as the position and restores a state at that position.
package B;

public class G0_2 {
    public static final j0.Saver i = new j0.Saver() {
        @Override
        public Object save(Object state) {
            return ((G0_2) state).value;
        }

        @Override
        public Object restore(Object saved) {
            return new G0_2((Integer) saved);
        }
    };

    private final int value;

    public G0_2(int initial) {
        this.value = initial;
    }
}
