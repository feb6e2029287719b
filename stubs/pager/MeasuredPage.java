/*
 * Stand-in for the renamed Compose pager's measured page: its index and its offset from the start
 * of the viewport in pixels.
 */
package pager;

public final class MeasuredPage {
    public final int index;
    public final int offset;

    public MeasuredPage(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
