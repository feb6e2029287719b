// Stand-in for a UI toolkit's modifier element (obfuscated package K0); a is the element that clips
// a scrollable container to its bounds.
package K0;

public final class G0_2 implements m0.p_2 {
    public static final G0_2 a = new G0_2();

    private G0_2() {
    }
}
