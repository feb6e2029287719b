/*
 * Stand-in for the fragment library's special effects operation (obfuscated G0 in
 * androidx.fragment.app): c is the fragment the operation moves in or out.
 */
package androidx.fragment.app;

public class G0_2 {
    public final Fragment c;

    public G0_2(Fragment c) {
        this.c = c;
    }
}
