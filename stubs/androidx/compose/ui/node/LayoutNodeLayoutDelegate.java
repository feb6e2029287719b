/*
 * Stand-in for Compose's LayoutNodeLayoutDelegate under obfuscated member names (Compose is not
 * served): the measure pass delegate lays out its children (A before, y after, k sets the phase,
 * d().measureResult.d() places them).
 */
package androidx.compose.ui.node;

import node.LayoutPhase;

public class LayoutNodeLayoutDelegate {
    public static class MeasurePassDelegate {
        /** The result of the last measurement: d places the children. */
        public interface MeasureResult {
            void d();
        }

        /** The inner coordinator, holding the measure result. */
        public static final class Inner {
            public final MeasureResult measureResult;

            public Inner(MeasureResult measureResult) {
                this.measureResult = measureResult;
            }
        }

        private final Inner inner;
        public LayoutPhase phase = LayoutPhase.IDLE;
        /** Children placed since A; counted by the layout pass. */
        public boolean layingOutChildren;

        public MeasurePassDelegate(Inner inner) {
            this.inner = inner;
        }

        public Inner d() {
            return inner;
        }

        public void k(LayoutPhase phase) {
            this.phase = phase;
        }

        /** Before the children are placed. */
        public static void A(MeasurePassDelegate delegate) {
            delegate.layingOutChildren = true;
        }

        /** After the children were placed. */
        public static void y(MeasurePassDelegate delegate) {
            delegate.layingOutChildren = false;
        }
    }
}
