/*
 * Converts between a seven-digit version string and four bytes holding one digit per nibble, with
 * the last digit in the low nibble of the fourth byte.
 */
package com.brivono.fs.trframework;

class HexVersionCodec {

    public static String unpackVersion(byte[] data) {
        if (data == null || data.length != 4) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        // Each nibble is appended as a decimal int, so hex bytes 12 34 56 07 give "1234567". A
        // nibble of 10 or more adds two characters, and the length check below then returns null.
        buffer.append((byte) ((data[0] & 0xF0) >> 4) & 0x0F);
        buffer.append((byte) (data[0] & 0x0F) & 0x0F);
        buffer.append((byte) ((data[1] & 0xF0) >> 4) & 0x0F);
        buffer.append((byte) (data[1] & 0x0F) & 0x0F);
        buffer.append((byte) ((data[2] & 0xF0) >> 4) & 0x0F);
        buffer.append((byte) (data[2] & 0x0F) & 0x0F);
        buffer.append((byte) (data[3] & 0x0F) & 0x0F);

        if(buffer.length() != 7) {
            return null;
        }
        return buffer.toString();
    }

    public static byte[] packVersion(String version) {
        byte[] data = new byte[4];
        ByteUtils.fill(data, 0, data.length, (byte) 0);
        // Any string that is not exactly seven characters gives four zero bytes.
        if (version == null || version.length() != 7) {
            return data;
        }
        byte[] values = ByteUtils.parseDigits(version);
        data[0] = (byte) (((values[0] & 0x0F) << 4) | (values[1] & 0x0F));
        data[1] = (byte) (((values[2] & 0x0F) << 4) | (values[3] & 0x0F));
        data[2] = (byte) (((values[4] & 0x0F) << 4) | (values[5] & 0x0F));
        data[3] = (byte) ((values[6] & 0x0F));
        return data;
    }
}
