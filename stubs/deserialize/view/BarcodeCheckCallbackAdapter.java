/*
 * Stand-in for the scanning SDK's find view deserializer (renamed package deserialize.view): keeps
 * the items the view shows. Applying view JSON is the native deserializer's work; the stand-in view
 * has no properties for it to set.
 */
package deserialize.view;

import java.util.ArrayList;
import java.util.List;

import barcode.find.ui.BarcodeFindController;
import ui.barcode.settings.ItemListParser;

public class BarcodeCheckCallbackAdapter {
    private final int kind;
    private final List<Object> items = new ArrayList<>();

    public BarcodeCheckCallbackAdapter(int kind) {
        this.kind = kind;
    }

    public List<Object> getItems() {
        return items;
    }

    public static void updateView(BarcodeFindController view, ItemListParser parser) {
    }
}
