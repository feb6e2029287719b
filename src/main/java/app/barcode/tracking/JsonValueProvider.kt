package app.barcode.tracking

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import json.ItemListParser

/**
 * Makes the wrapper of a native JSON value, for a proxy cache to keep; kind tells which callback
 * asked for it.
 */
class JsonValueProvider(private val json: NativeJsonValue, val kind: Int) : () -> Any {
    override fun invoke(): Any = ItemListParser(json)
}
