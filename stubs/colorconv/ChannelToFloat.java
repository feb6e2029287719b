/*
 * Stand-in for a renamed library's colour channel conversion (package "colorconv"): a channel of
 * 0..255 as a float of 0..1.
 */
package colorconv;

import kotlin.jvm.functions.Function1;

public final class ChannelToFloat implements Function1<Object, Object> {
    public static final ChannelToFloat instance = new ChannelToFloat();

    private ChannelToFloat() {
    }

    @Override
    public Object invoke(Object channel) {
        return ((Number) channel).intValue() / 255f;
    }
}
