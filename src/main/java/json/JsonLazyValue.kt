package json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

/**
 * Makes the Kotlin wrapper of a native JSON value when a cache asks for it; [kind] 10 makes an
 * ItemListParser.
 */
class JsonLazyValue(private val json: NativeJsonValue, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // 13 to 16: the pick deserializer listener's four callbacks.
        10, 13, 14, 15, 16 -> ItemListParser(json)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
