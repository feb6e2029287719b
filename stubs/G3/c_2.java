// Stand-in for an obfuscated runtime exception (package G3) chosen by kind; kind 0 is a "when" that
// matched no branch.
package G3;

public class c_2 extends RuntimeException {
    public final int kind;

    public c_2(int kind) {
        super(kind == 0 ? "No when branch matched" : "Error of kind " + kind);
        this.kind = kind;
    }
}
