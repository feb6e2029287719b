// Stand-in for obfuscated drawing data (package rc): the container drawn into, the drawing helper,
// and the drawn items by key.
package rc;

import com.belritra.datacapture.barcode.internal.module.pick.ui.PickHighlightContainer;
import java.util.Map;

public class b_2 {
    public final PickHighlightContainer container;
    public final H6.d_2 helper;
    public final Map<Object, Object> items;

    public b_2(PickHighlightContainer container, H6.d_2 helper, Map<Object, Object> items) {
        this.container = container;
        this.helper = helper;
        this.items = items;
    }
}
