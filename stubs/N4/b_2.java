// Stand-in for a second animatable value class of an animation library (obfuscated package N4),
// chosen by kind; keyframes are its parsed keyframes.
package N4;

import java.util.List;

public class b_2 {
    public final int kind;
    public final List<?> keyframes;

    public b_2(int kind, List<?> keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
