/*
 * Stand-in for the scanning SDK's drawer made of several highlight drawers (renamed package
 * drawers), in drawing order.
 */
package drawers;

import java.util.ArrayList;
import java.util.List;

public class CompositeDrawer implements HighlightDrawer {
    public final List<HighlightDrawer> drawers;

    public CompositeDrawer(List<? extends HighlightDrawer> drawers) {
        this.drawers = new ArrayList<>(drawers);
    }
}
