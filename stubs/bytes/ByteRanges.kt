// Stand-in for okio's range check (renamed package "bytes", as its ByteSequence): offset and count
// must lie within an array of the given size.
package bytes

fun checkOffsetAndCount(size: Int, offset: Int, byteCount: Int) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
