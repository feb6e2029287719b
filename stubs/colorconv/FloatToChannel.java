/*
 * Stand-in for a renamed library's colour channel conversion (package "colorconv"): a float of
 * 0..1 as a channel of 0..255, rounded and clamped.
 */
package colorconv;

import kotlin.jvm.functions.Function1;

public final class FloatToChannel implements Function1<Object, Object> {
    public static final FloatToChannel instance = new FloatToChannel();

    private FloatToChannel() {
    }

    @Override
    public Object invoke(Object value) {
        int channel = Math.round(((Number) value).floatValue() * 255f);
        return Math.max(0, Math.min(255, channel));
    }
}
