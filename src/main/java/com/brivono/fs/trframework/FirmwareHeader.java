/*
 * The header of a side-loaded firmware file (FirmwareSet.createFromUri): the component the image
 * is for, its version and its name.
 *
 * The byte layout of that header is defined nowhere in this code base (no reader or writer of it
 * exists here, and nothing calls createFromUri), so parse does not guess one: it refuses. Whoever
 * has the file format fills parse in; the fields are what FirmwareSet reads.
 */
package com.brivono.fs.trframework;

final class FirmwareHeader {

    TRComponentVersion component;
    int versionMajor;
    int versionMinor;
    String name;

    private FirmwareHeader() {
    }

    static FirmwareHeader parse(byte[] data) {
        throw new UnsupportedOperationException(
                "The side-loaded firmware file header layout is not known to this code base");
    }
}
