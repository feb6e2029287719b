/*
 * Stand-in for Compose's Modifier (renamed package uimodifier): an ordered chain of elements; then
 * appends another chain. EMPTY is the chain with no elements.
 */
package uimodifier;

public interface ModifierChain {
    ModifierChain EMPTY = new ModifierChain() {
        @Override
        public ModifierChain then(ModifierChain other) {
            return other == null ? this : other;
        }
    };

    default ModifierChain then(ModifierChain other) {
        return other == null || other == EMPTY ? this : new Combined(this, other);
    }

    /** This chain's elements followed by other's. */
    final class Combined implements ModifierChain {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public Combined(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
