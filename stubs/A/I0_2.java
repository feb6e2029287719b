// Stand-in for an obfuscated disposable effect result chosen by kind (package A). Kind 1 is the
// result of moving an observer to a new lifecycle owner; it has nothing left to undo.
package A;

public class I0_2 {
    public final int kind;

    public I0_2(int kind) {
        this.kind = kind;
    }

    public void dispose() {
    }
}
