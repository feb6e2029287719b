/*
 * Stand-in for the renamed protobuf-lite runtime's ByteString helpers (obfuscated class j in
 * com.bravemex.protobuf): g(start, end, size) checks a range and gives its length; c is the byte
 * array copier in use (a = 0: Arrays.copyOfRange, 1: System.arraycopy).
 */
package com.bravemex.protobuf;

public final class j_2 {
    public static final class Copier {
        public final int a;

        public Copier(int a) {
            this.a = a;
        }
    }

    public static final Copier c = new Copier(0);

    private j_2() {
    }

    public static int g(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
