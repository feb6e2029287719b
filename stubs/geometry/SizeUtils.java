/*
 * Stand-in for Compose's Size as the drawable painter stores it (renamed package geometry): the
 * width and height packed into one long, the width's float bits high and the height's low.
 */
package geometry;

public final class SizeUtils {
    private final long packedValue;

    public SizeUtils(long packedValue) {
        this.packedValue = packedValue;
    }
}
