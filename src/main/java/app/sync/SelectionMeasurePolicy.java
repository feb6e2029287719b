/*
 * Measure policy whose behaviour depends on kind. With kind 0, source and extra are suppliers.
 * Children without LayoutDataHolder parent data are measured into rectangles that extra supplies
 * and paired with offsets. Children with that parent data are measured through TextFieldHelpers
 * using source. Both groups go to a DispatchLambda that places them at the full constraint size.
 * With any other kind, source is a PopupWindowHost that receives extra as its layout direction,
 * and the layout reports zero size.
 */
package app.sync;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import app.barcode.util.BarcodeUtils;
import app.bridge2.DispatchLambda;
import app.popup.PopupPlacements;
import app.popup.PopupWindowHost;
import app.tuples.ValuePair;
import app.unit.ConstraintsUtils;
import app.unit.LayoutDirectionValue;
import app.unit.PackedOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SelectionMeasurePolicy implements MeasurePolicy {
    public final Object source;
    public final Object extra;
    public final int kind;

    public SelectionMeasurePolicy(int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final MeasureResult b(MeasureScope scope, List list, long j) {
        ValuePair pair;
        switch (this.kind) {
            case 0:
                Object obj = this.source;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    // Keeps the children without LayoutDataHolder in their original order. The
                    // i-th rectangle from extra is applied to the i-th child of this filtered
                    // list.
                    if (!(((Measurable) obj2).getParentData() instanceof LayoutDataHolder)) {
                        arrayList.add(obj2);
                    }
                }
                // extra must be a Function0 returning a list of Rect or null. When it returns
                // null, no child in this group is measured, and a null list is passed on to
                // placement.
                List list2 = (List) ((Function0) this.extra).invoke();
                ArrayList arrayList2 = null;
                if (list2 != null) {
                    ArrayList arrayList3 = new ArrayList(list2.size());
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        Rect rect = (Rect) list2.get(i);
                        // A null rectangle skips its child entirely, neither measuring nor placing
                        // it. The index still advances, so later rectangles stay matched to their
                        // own children.
                        if (rect != null) {
                            // The constraint sizes are floors of rect.l() and rect.g(); for
                            // example, values of 10.7 and 4.2 become 10 and 4.
                            Placeable placeable = ((Measurable) arrayList.get(i)).i(BarcodeUtils.createConstraintsDefault((int) Math.floor(rect.l()), (int) Math.floor(rect.g()), 5));
                            // The placement offset rounds rect.h() and rect.j() to whole pixels
                            // and packs them into one long; for example, 3.5 and 2.4 become 4 and
                            // 2.
                            PackedOffset offset = new PackedOffset(com.facebook.imagepipeline.nativecode.b_2.c(Math.round(rect.h()), Math.round(rect.j())));
                            pair = new ValuePair(placeable, offset);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            arrayList3.add(pair);
                        }
                    }
                    arrayList2 = arrayList3;
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : list) {
                    if (((Measurable) obj3).getParentData() instanceof LayoutDataHolder) {
                        arrayList4.add(obj3);
                    }
                }
                // In this branch source must be a Function0, which TextFieldHelpers uses while
                // measuring the LayoutDataHolder children.
                List items = TextFieldHelpers.measureChildren(arrayList4, (Function0) obj);
                return MeasureScope.T(scope, ConstraintsUtils.maxWidth(j), ConstraintsUtils.maxHeight(j), new DispatchLambda(8, arrayList2, items));
            default:
                ((PopupWindowHost) this.source).setParentLayoutDirection((LayoutDirectionValue) this.extra);
                return MeasureScope.T(scope, 0, 0, PopupPlacements.EMPTY);
        }
    }
}
