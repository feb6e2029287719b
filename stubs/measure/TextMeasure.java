/*
 * Stand-in for Compose's drag shadow painter (renamed package measure): the density, the size
 * (Compose's packed Size) and the draw block of the shadow shown while dragging.
 */
package measure;

import density.TextScale;
import kotlin.jvm.functions.Function1;

public final class TextMeasure {
    private final TextScale scale;
    private final long size;
    private final Function1<?, ?> block;

    public TextMeasure(TextScale scale, long size, Function1<?, ?> block) {
        this.scale = scale;
        this.size = size;
        this.block = block;
    }

    public TextScale getScale() {
        return scale;
    }

    public long getSize() {
        return size;
    }

    public Function1<?, ?> getBlock() {
        return block;
    }
}
