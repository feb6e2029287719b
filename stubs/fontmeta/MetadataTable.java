/*
 * Stand-in for emoji2's flatbuffer MetadataList (renamed package "fontmeta"): the buffer the emoji
 * metadata was found in, the table's position and its vtable's start and size. The same shape
 * serves one emoji's entry: offset(field) is where that field's value lies, 0 when it is absent.
 */
package fontmeta;

import java.nio.ByteBuffer;

public class MetadataTable {
    public ByteBuffer byteBuffer;
    public int bufferPosition;
    public int vtableStart;
    public short vtableSize;

    public ByteBuffer getBuffer() {
        return byteBuffer;
    }

    public int getPosition() {
        return bufferPosition;
    }

    /** The field's offset from the table's position, read from the vtable entry at vtableOffset. */
    public int offset(int vtableOffset) {
        return vtableOffset < vtableSize ? byteBuffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
