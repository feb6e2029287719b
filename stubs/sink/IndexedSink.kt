// Stand-in for a renamed library's sink of indexed values (package "sink").
package sink

fun interface IndexedSink {
    fun accept(value: IndexedValue<*>)
}
