/*
 * A JSON object from JavaScript read through the scanning SDK's native JSON value: optional
 * strings, numbers and child objects by key.
 */
package app.holder

import app.interop.helpers.ColorConverter
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

class ItemListParser(val jsonValue: JsonValue) {
    // The wrapped native value, kept under the name the callers read.
    class JsonValue(val nativeValue: NativeJsonValue)

    constructor(json: String) : this(JsonValue(NativeJsonValue.fromString(json)))

    private val native: NativeJsonValue
        get() = jsonValue.nativeValue

    fun optString(key: String, default: String): String = native.getStringForKeyOrDefault(key, default)

    /**
     * A number as given; a colour string ("#RRGGBBAA" and the like) as its ARGB int; null when the
     * key is absent.
     */
    fun optNumber(key: String): Number? {
        if (!native.contains(key)) return null
        val text = native.getStringForKey(key)
        return text.toDoubleOrNull() ?: ColorConverter.z(native.getColorForKey(key))
    }

    /** The child object at key, or default when the key is absent. */
    fun optObject(default: ItemListParser?, key: String): ItemListParser? =
        if (native.contains(key)) ItemListParser(JsonValue(native.getObjectForKey(key))) else default
}
