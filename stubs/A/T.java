// Stand-in for an obfuscated disposable effect result chosen by kind (package A). Kind 12 removes
// the observer (second) from the lifecycle (first) it was added to; kind 11 (a state and the holder
// it was composed with) has nothing to undo.
package A;

public class T {
    public final int kind;
    public final Object first;
    public final Object second;

    public T(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
        if (kind == 12) {
            ((androidx.lifecycle.t_2) first).c((androidx.lifecycle.A_2) second);
        }
    }
}
