// Stand-in for okio's buffering entry point (Okio.buffer, renamed package "stream"): wraps a raw
// source in okio's own buffered source.
package stream

import okio.BufferedSource
import okio.Source
import okio.buffer

object SourceFactory {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
