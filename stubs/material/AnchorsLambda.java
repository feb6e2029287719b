/*
 * Stand-in for material3's bottom sheet anchor block (renamed package "material"): given the height
 * of the space the sheet lives in and the sheet's own packed size (height in the low 32 bits), it
 * puts Hidden at the bottom, PartiallyExpanded at half height (unless skipped or the sheet is
 * shorter than that) and Expanded where the whole sheet shows.
 */
package material;

import anchors.AnchorsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnchorsLambda implements Function1<AnchorsBuilder, Unit> {
    public final int layoutHeight;
    public final long sheetSize;
    public final SheetState state;

    public AnchorsLambda(int layoutHeight, long sheetSize, SheetState state) {
        this.layoutHeight = layoutHeight;
        this.sheetSize = sheetSize;
        this.state = state;
    }

    @Override
    public Unit invoke(AnchorsBuilder builder) {
        float fullHeight = layoutHeight;
        int sheetHeight = (int) (sheetSize & 0xffffffffL);
        builder.at(SheetValue.Hidden, fullHeight);
        if (sheetHeight > fullHeight / 2f && !state.skipPartiallyExpanded) {
            builder.at(SheetValue.PartiallyExpanded, fullHeight / 2f);
        }
        if (sheetHeight != 0) {
            builder.at(SheetValue.Expanded, Math.max(0f, fullHeight - sheetHeight));
        }
        return Unit.INSTANCE;
    }
}
