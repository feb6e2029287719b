package app.barcode.util

import com.facebook.react.bridge.WritableMap

// The data of an event sent to JavaScript: writes its fields into the event's map.
interface DrawDataBuilder {
    fun writeTo(map: WritableMap)
}
