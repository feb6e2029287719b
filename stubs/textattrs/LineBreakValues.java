/*
 * Stand-in for Compose's LineBreak defaults (renamed package "textattrs"): LineBreak.Simple packs
 * strategy 1, strictness 1 and word break 1 into one byte each.
 */
package textattrs;

public final class LineBreakValues {
    private LineBreakValues() {
    }

    public static final int defaultValue = 1 | (1 << 8) | (1 << 16);
}
