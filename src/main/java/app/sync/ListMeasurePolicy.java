/*
 * Measure policy that measures every child with the same incoming constraints j. It sizes the
 * layout to the largest width and height those constraints allow, then hands the placeables to a
 * DrawableResolver for placement.
 */
package app.sync;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.unit.ConstraintsUtils;

import java.util.ArrayList;
import java.util.List;

public final class ListMeasurePolicy implements MeasurePolicy {
    public static final ListMeasurePolicy Instance = new ListMeasurePolicy();

    @Override
    public final MeasureResult b(MeasureScope scope, List list, long j) {
        // Sized to the child count up front; placeables are added in the same order as the
        // children they came from.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((Measurable) list.get(i)).i(j));
        }
        return MeasureScope.T(scope, ConstraintsUtils.maxWidth(j), ConstraintsUtils.maxHeight(j), new DrawableResolver(0, arrayList));
    }
}
