/*
 * Stand-in for a renamed rectangle relation (package "axis"): kind 10 tests overlap, others test
 * containment of the centre.
 */
package axis;

public final class AxisViewModel {
    public final int kind;

    public AxisViewModel(int kind) {
        this.kind = kind;
    }
}
