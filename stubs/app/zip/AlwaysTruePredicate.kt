// Stand-in for the I/O library's default entry filter when opening a zip (okio, renamed package
// app.zip): keeps every entry.
package app.zip

object AlwaysTruePredicate : (ZipEntryHeader) -> Boolean {
    override fun invoke(entry: ZipEntryHeader): Boolean = true
}
