/*
 * Stand-in for Compose's LayoutNodeLayoutDelegate as its callers use it (renamed package "node"):
 * the measure pass, the lookahead pass when there is one, the outer coordinator and the constraints
 * of the last measurement.
 */
package node;

public class LayoutDelegate {
    /** The measure pass: markDirty asks for a new measurement. */
    public static final class MeasurePass {
        public boolean dirty;

        public void markDirty() {
            dirty = true;
        }
    }

    /** The outermost coordinator: remeasure measures again under constraints. */
    public interface Outer {
        void remeasure(long constraints);
    }

    public final MeasurePass measureDelegate = new MeasurePass();
    public LookaheadPass lookaheadDelegate;
    public long lastConstraints;
    private final Outer outer;

    public LayoutDelegate(Outer outer) {
        this.outer = outer;
    }

    public Outer outer() {
        return outer;
    }
}
