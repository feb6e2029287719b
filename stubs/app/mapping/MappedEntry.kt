// Stand-in for a mapping library's entry (renamed package app.mapping): its source, which unwraps
// to the value being mapped.
package app.mapping

class MappedEntry(val source: Source) {
    fun interface Source {
        fun unwrap(): Any?
    }
}
