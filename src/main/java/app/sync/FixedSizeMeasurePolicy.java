/*
 * Measure policy that measures no children and sizes the layout to the largest width and height
 * the packed constraints j allow. It places content through the shared layoutPolicy block held in
 * a static field.
 */
package app.sync;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.unit.ConstraintsUtils;

import java.util.List;

public final class FixedSizeMeasurePolicy implements MeasurePolicy {
    public static final FixedSizeMeasurePolicy Instance = new FixedSizeMeasurePolicy();
    public static final UriPatternRoute layoutPolicy = UriPatternRoute.EMPTY_PLACEMENT;

    @Override
    public final MeasureResult b(MeasureScope scope, List list, long j) {
        return MeasureScope.T(scope, ConstraintsUtils.maxWidth(j), ConstraintsUtils.maxHeight(j), layoutPolicy);
    }
}
