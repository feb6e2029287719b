/*
 * String joining helpers: join and concat put the text of a value and a suffix together, as
 * MainApplication does to make the framework token from ANDROID_ID and "1" (a null value gives
 * "null", as string templates do). wrap makes the wrapper of a native JSON value, checking the
 * named argument is there.
 */
package util

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import json.ItemListParser

object MapEntryFactory {
    @JvmStatic
    fun join(value: Any?, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun concat(value: String?, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun wrap(source: Any?, paramName: String, json: NativeJsonValue): ItemListParser {
        if (source == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
        return ItemListParser(json)
    }
}
