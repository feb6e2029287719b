/*
 * Stand-in for the fragment library's transition info of an operation pair (obfuscated m in
 * androidx.fragment.app): o whether the transition is a pop, n whether shared elements are
 * overlapped.
 */
package androidx.fragment.app;

public class m {
    public final boolean o;
    public final boolean n;

    public m(boolean isPop, boolean overlap) {
        this.o = isPop;
        this.n = overlap;
    }
}
