/*
 * Stand-in for the scanning SDK's brush style constants (renamed package "visuals"): NONE, drawn
 * with no brush.
 */
package visuals;

public final class BrushStyles {
    public static final BrushStyle NONE = new BrushStyle() {
        @Override
        public String toString() {
            return "BrushStyle.NONE";
        }
    };

    private BrushStyles() {
    }
}
