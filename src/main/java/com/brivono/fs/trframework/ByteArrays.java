/*
 * Copies byte arrays or ranges of them and tests them for emptiness, treating null as empty.
 */
package com.brivono.fs.trframework;

class ByteArrays {
    public static byte[] copyRange(byte[] input, int start, int length) {
        // A null input or a range outside the array returns null rather than throwing, e.g. start
        // 3 with length 4 on a 6-byte array gives null.
        if (input == null || start < 0 || length < 0 || start + length > input.length) return null;
        byte[] output = new byte[length];
        System.arraycopy(input, start, output, 0, output.length);
        return output;
    }

    public static byte[] copy(byte[] input) {
        if (input != null) return copyRange(input, 0, input.length);
        else return null;
    }

    public static boolean isEmpty(byte[] i) {
        return (i == null || i.length == 0);
    }

    public static boolean isNotEmpty(byte[] i) {
        return (i != null && i.length > 0);
    }
}
