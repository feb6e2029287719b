package ui.barcode.popover

import org.json.JSONArray
import org.json.JSONObject

/**
 * Parses the JSON array of items a find mode looks for; each item stays a JSONObject. kind is the
 * variant its callers build (2 for the mode's itemsToFind).
 */
class ItemsToFindParser(private val json: String, private val kind: Int) {

    fun parse(): List<JSONObject> {
        val array = JSONArray(json)
        return (0 until array.length()).map { array.getJSONObject(it) }
    }
}
