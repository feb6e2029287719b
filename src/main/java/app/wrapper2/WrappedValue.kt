package app.wrapper2

// A provider of one value made beforehand (the injection library's instance factory): get gives it.
class WrappedValue(private val value: Any?) {
    fun get(): Any? = value
}
