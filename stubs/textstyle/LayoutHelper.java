/*
 * Stand-in for the lambda Compose's text-style resolution calls for an unspecified foreground
 * (renamed package "textstyle"): it yields the default foreground.
 */
package textstyle;

import kotlin.jvm.functions.Function0;

public final class LayoutHelper implements Function0<Object> {
    public static final LayoutHelper instance = new LayoutHelper();

    private LayoutHelper() {
    }

    @Override
    public Object invoke() {
        return PresetFactory.defaultForeground;
    }
}
