/*
 * Declares typed getters from byte through String, including two separate boolean forms, plus
 * decoding through a ValueCodec; withMessage returns another FieldReader built from a
 * TrackedBarcodeStatusMap.
 */
package fieldaccess;

import codec.ValueCodec;

import tracking.TrackedBarcodeStatusMap;

public interface FieldReader {
    byte getByte();

    char getChar();

    short getShort();

    int getInt();

    long getLong();

    float getFloat();

    double getDouble();

    boolean getFlag();

    boolean getBoolean();

    String getString();

    FieldReader withMessage(TrackedBarcodeStatusMap statusMap);

    Object getValue(ValueCodec codec);

    int getFieldNumber(TrackedBarcodeStatusMap statusMap);

    FieldAccessor getSchemaFor(TrackedBarcodeStatusMap statusMap);
}
