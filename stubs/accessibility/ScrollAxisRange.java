// Stand-in for Compose's ScrollAxisRange (package renamed to "accessibility"): the current and the
// largest scroll position of a scrollable element, read when asked, and whether it scrolls
// reversed.
package accessibility;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    private final Function0<?> value;
    private final Function0<?> maxValue;
    private final boolean reverseScrolling;

    public ScrollAxisRange(Function0<?> value, Function0<?> maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public Function0<?> getValue() {
        return value;
    }

    public Function0<?> getMaxValue() {
        return maxValue;
    }

    public boolean getReverseScrolling() {
        return reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke()
                + ", reverseScrolling=" + reverseScrolling + ")";
    }
}
