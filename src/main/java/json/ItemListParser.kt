/*
 * Wraps a NativeJsonValue and exposes typed reads by key or index. The native value sits in a
 * FloatPropertyWrapper and is cast back from impl.json on every call. Colors and brushes pass
 * through ColorConverter on the way in and out. Child objects and arrays are wrapped through the
 * InstanceCache in impl.holder with getOrPut, keyed by the native child, so repeated reads of one
 * native child can return the same ItemListParser rather than a new one.
 */
package json

import app.interop.helpers.ColorConverter
import app.style.Brush
import cache.InstanceCache
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import wrappers.FloatPropertyWrapper

class ItemListParser(impl: NativeJsonValue) {

    /**
     * impl carries the native value as json and an InstanceCache as holder; every method below
     * casts them back to those types.
     */
    val impl = FloatPropertyWrapper(impl)

    /**
     * Parses jsonData with NativeJsonValue.fromString before wrapping it.
     */
    constructor(jsonData: String) : this(
        NativeJsonValue.fromString(jsonData)
    )

    val absolutePath: String
        get() = (impl.json as NativeJsonValue).absolutePath
    val warnings: ArrayList<String>
        get() = (impl.json as NativeJsonValue).warnings
    val size: Long
        get() = (impl.json as NativeJsonValue).size()
    fun removeKeys(keys: ArrayList<String>) {
        (impl.json as NativeJsonValue).removeKeys(keys)
    }
    fun containsKey(key: String): Boolean {
        return (impl.json as NativeJsonValue).contains(key)
    }

    fun toJsonString(): String {
        return (impl.json as NativeJsonValue).toString()
    }

    fun getBool(key: String): Boolean {
        val res = (impl.json as NativeJsonValue).getBoolForKey(key)
        return res
    }

    fun getBoolOrDefault(key: String, default: Boolean): Boolean {
        val res = (impl.json as NativeJsonValue).getBoolForKeyOrDefault(key, default)
        return res
    }

    fun getFloat(key: String): Float {
        val res = (impl.json as NativeJsonValue).getFloatForKey(key)
        return res
    }

    /**
     * The default is fixed at 0, so a stored 0 and a missing key return the same value.
     */
    fun getIntOrDefault(key: String): Int {
        val res = (impl.json as NativeJsonValue).getIntForKeyOrDefault(key, 0)
        return res
    }

    fun getString(key: String): String {
        val res = (impl.json as NativeJsonValue).getStringForKey(key)
        return res
    }

    fun getStringOrDefault(key: String, defaultValue: String): String {
        val res = (impl.json as NativeJsonValue).getStringForKeyOrDefault(key, defaultValue)
        return res
    }

    fun getColor(key: String): Int {
        val res2 = (impl.json as NativeJsonValue).getColorForKey(key)
        return ColorConverter.z(res2)
    }

    /**
     * Returns null when the key gives no color; otherwise the native color passes through
     * ColorConverter.z.
     */
    fun getColorOrNull(key: String): Int? {
        val res = (impl.json as NativeJsonValue).getOptionalColorForKeyOrDefault(key, null)?.let {
            ColorConverter.z(it)
        }
        return res
    }

    fun getBrush(key: String): Brush {
        val res2 = (impl.json as NativeJsonValue).getBrushForKey(key)
        return Brush(ColorConverter.z(res2.fillColor), ColorConverter.z(res2.strokeColor), res2.strokeWidth)
    }

    /**
     * Reads the fixed key "brush". The default's colors go through ColorConverter.C to build the
     * native fallback, and the result is converted back with ColorConverter.z.
     */
    fun getBrushOrDefault(defaultValue: Brush): Brush {
        val fill = ColorConverter.C(defaultValue.fillColor)
        val stroke = ColorConverter.C(defaultValue.strokeColor)
        val width = defaultValue.strokeWidth
        val res = (impl.json as NativeJsonValue).getBrushForKeyOrDefault("brush", NativeBrush(fill, stroke, width))
        return Brush(ColorConverter.z(res.fillColor), ColorConverter.z(res.strokeColor), res.strokeWidth)
    }

    /**
     * Registers the default's native value in the holder under that default wrapper first. If the
     * native lookup then returns the default, getOrPut yields the caller's own default object
     * rather than a new wrapper. A null result stays null.
     */
    fun getObjectOrDefault(default: ItemListParser?, key: String): ItemListParser? {
        val holder = impl.holder as InstanceCache
        val defaultNative = default?.let {
            val defaultVal = it.impl.json as NativeJsonValue
            holder.put(NativeJsonValue::class, defaultVal, default)
            defaultVal
        }
        val res = (impl.json as NativeJsonValue).getObjectForKeyOrDefault(key, defaultNative)
        val ret = res?.let {
            holder.getOrPut(NativeJsonValue::class, it) {
                ItemListParser(it)
            } as ItemListParser
        }
        return ret
    }

    fun getChildObject(key: String): ItemListParser {
        val res = (impl.json as NativeJsonValue).getObjectForKey(key)
        val item = (impl.holder as InstanceCache).getOrPut(NativeJsonValue::class, res) {
            ItemListParser(res)
        } as ItemListParser
        return item
    }

    /**
     * Wraps whatever getForKey returns, through the same cache as the other child readers.
     */
    fun getObject(key: String): ItemListParser {
        val child = (impl.json as NativeJsonValue).getForKey(key)
        val item = (impl.holder as InstanceCache).getOrPut(NativeJsonValue::class, child) {
            ItemListParser(child)
        } as ItemListParser
        return item
    }

    /**
     * Returns null when there is no array under the key, since null is passed as the native
     * default.
     */
    fun getArray(key: String): ItemListParser? {
        val arr = (impl.json as NativeJsonValue).getArrayForKeyOrDefault(key, null)?.let { array ->
            (impl.holder as InstanceCache).getOrPut(NativeJsonValue::class, array) {
                ItemListParser(
                    array
                )
            } as ItemListParser
        }
        return arr
    }

    fun getArrayByKey(key: String): ItemListParser {
        val arr = (impl.json as NativeJsonValue).getArrayForKey(key)
        val childArr = (impl.holder as InstanceCache).getOrPut(NativeJsonValue::class, arr) {
            ItemListParser(
                arr
            )
        }
        return childArr as ItemListParser
    }

    /**
     * Index-based counterpart of the keyed readers, used to step through an array value.
     */
    fun getElementAt(index: Int): ItemListParser {
        val arr = (impl.json as NativeJsonValue).getForIndex(index)
        val child = (impl.holder as InstanceCache).getOrPut(NativeJsonValue::class, arr) {
            ItemListParser(
                arr
            )
        }
        return child as ItemListParser
    }
}
