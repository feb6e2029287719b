/*
 * Stand-in for emoji2's flatbuffer MetadataList (renamed package "fontmeta"): the buffer the emoji
 * metadata was found in, the table's position and its vtable's start and size.
 */
package fontmeta;

import java.nio.ByteBuffer;

public class MetadataTable {
    public ByteBuffer byteBuffer;
    public int bufferPosition;
    public int vtableStart;
    public short vtableSize;
}
