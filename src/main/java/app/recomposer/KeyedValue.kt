package app.recomposer

/** An int key joined with an object key; two are the same key when both parts are equal. */
data class KeyedValue(val key: Any?, val objectKey: Any?)
