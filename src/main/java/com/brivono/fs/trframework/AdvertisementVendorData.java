package com.brivono.fs.trframework;

import java.util.Arrays;

/**
 * One vendor record of a lock's advertisement: a one-byte format value followed by a payload of
 * fixed length. parse copies the payload into data and lets the subclass read it in execute();
 * valid says whether that read succeeded.
 */
abstract class AdvertisementVendorData {

    // Payload bytes that follow the format byte.
    final int payloadLength;
    byte[] data;
    boolean valid;

    AdvertisementVendorData(int payloadLength) {
        this.payloadLength = payloadLength;
    }

    /**
     * Parses the record whose format byte is at offset and returns the bytes consumed, always
     * positive. A record cut short by the end of the data consumes the rest and is not valid.
     */
    int parse(byte[] bytes, int offset) {
        int start = offset + 1;
        if (bytes.length - start < payloadLength) {
            valid = false;
            return bytes.length - offset;
        }
        data = Arrays.copyOfRange(bytes, start, start + payloadLength);
        valid = execute();
        return 1 + payloadLength;
    }

    /** Reads the fields of the record from data; returns whether they are valid. */
    abstract boolean execute();
}
