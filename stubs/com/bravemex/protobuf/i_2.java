/*
 * Stand-in for the renamed protobuf-lite runtime's LiteralByteString (obfuscated class i in
 * com.bravemex.protobuf): an immutable run of bytes.
 */
package com.bravemex.protobuf;

public final class i_2 {
    private final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
