/*
 * Stand-in for Compose's MeasureScope under its obfuscated name (Compose is not served).
 */
package androidx.compose.ui.layout;

public interface K_2 extends MeasureScope {
    /** dp rounded to whole pixels at this scope's density. */
    int b0(float dp);

    app.unit.LayoutDirectionValue getLayoutDirection();

    /** Whether this measure pass is the lookahead pass. */
    boolean isLookingAhead();

    /** What a measure block returns: the size it took and the block that places the children. */
    final class MeasureResult implements androidx.compose.ui.layout.MeasureResult {
        public final int width;
        public final int height;
        /** A Function1 taking the placement scope (S_2). */
        public final Object placementBlock;

        public MeasureResult(int width, int height, Object placementBlock) {
            this.width = width;
            this.height = height;
            this.placementBlock = placementBlock;
        }
    }

    /** layout(width, height) { placement }: the measure result of scope's layout. */
    static MeasureResult T(K_2 scope, int width, int height, Object placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }
}
