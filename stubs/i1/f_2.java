// Stand-in for a UI toolkit's disposable effect result (obfuscated package i1) with nothing to undo.
package i1;

public class f_2 {
    public void dispose() {
    }
}
