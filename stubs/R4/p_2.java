// Stand-in for an animation library's keyframes parser (obfuscated package R4). The animation
// engine is not available, so a property is read as one static value: a single keyframe whose start
// and end are that value.
package R4;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static List<Object> a(S4.b_2 reader, H4.l_2 composition, float scale, f_2 parser, boolean isPath) {
        Object value = parser.a(reader, scale);
        ArrayList<Object> keyframes = new ArrayList<>();
        keyframes.add(new U4.a_2<>(value, value));
        return keyframes;
    }
}
