/*
 * Stand-in for the paging library's per-direction hint holder (renamed package "paging"): the
 * hint that currently drives loading in one direction, and the flow it is published to.
 */
package paging;

public class LoadHint {
    public ViewportHint hint;
    public final HintFlow hintFlow = new HintFlow();

    /** Keeps the last hint published. */
    public static final class HintFlow {
        private ViewportHint latest;

        public synchronized void publish(ViewportHint hint) {
            latest = hint;
        }

        public synchronized ViewportHint latest() {
            return latest;
        }
    }
}
