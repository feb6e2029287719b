/*
 * Stand-in for the scanning SDK's find view item list parser (renamed package ui.barcode.settings):
 * reads the items of a find view's JSON, its "itemsToFind" array, each item as a JSONObject.
 */
package ui.barcode.settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListParser {
    private final String json;

    public ItemListParser(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public List<JSONObject> parse() throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = new JSONObject(json).optJSONArray("itemsToFind");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getJSONObject(i));
            }
        }
        return items;
    }
}
