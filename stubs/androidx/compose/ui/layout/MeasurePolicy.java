/*
 * Stand-in for Compose's MeasurePolicy (Compose is not served): b measures a layout's children
 * under the packed constraints and returns the layout's result.
 */
package androidx.compose.ui.layout;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult b(MeasureScope scope, List list, long constraints);
}
