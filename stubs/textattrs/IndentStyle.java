/*
 * Stand-in for Compose's TextIndent (renamed package "textattrs"): first-line and rest-line
 * indents as packed text units.
 */
package textattrs;

import units.UnitValues;

public class IndentStyle {
    public static final IndentStyle none = new IndentStyle(UnitValues.sp(0f), UnitValues.sp(0f));

    public final long firstLine;
    public final long restLine;

    public IndentStyle(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
