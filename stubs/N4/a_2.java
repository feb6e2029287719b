// Stand-in for an animation library's animatable value (obfuscated package N4), one class for
// several value types chosen by kind; keyframes are its parsed keyframes.
package N4;

import java.util.List;

public class a_2 {
    public final int kind;
    public final List<?> keyframes;

    public a_2(int kind, List<?> keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}
