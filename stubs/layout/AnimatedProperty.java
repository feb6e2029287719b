/*
 * Stand-in for a renamed Compose pager state part (package "layout"): the index of the current item
 * out of itemCount, kept in indexState; resolveIndex moves an index into the items there are.
 */
package layout;

public final class AnimatedProperty {
    /** An int state: update writes a new value. */
    public static final class IntState {
        public int value;

        public void update(int newValue) {
            value = newValue;
        }
    }

    public final int itemCount;
    public final IntState indexState = new IntState();

    public AnimatedProperty(int itemCount) {
        this.itemCount = itemCount;
    }

    public int resolveIndex(int index) {
        if (itemCount <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, itemCount - 1));
    }
}
