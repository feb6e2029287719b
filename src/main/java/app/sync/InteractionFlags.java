package app.sync;

/**
 * The interactions a link is in now, as bits: 1 focused, 2 hovered, 4 pressed.
 */
public final class InteractionFlags {
    /** An int state: the flags now. */
    public static final class IntState {
        private int value;

        public int intValue() {
            return value;
        }

        public void setIntValue(int value) {
            this.value = value;
        }
    }

    public final IntState flags = new IntState();
}
