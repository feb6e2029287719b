/*
 * Declares typed puts mirroring FieldReader, where putInt alone also takes a
 * TrackedBarcodeStatusMap. withMessage returns another FieldWriter, putField writes a value
 * through a ValueCodec, and newPresence builds a FieldPresence from a status map.
 */
package fieldaccess;

import codec.ValueCodec;

import frame.FrameListener;

import tracking.TrackedBarcodeStatusMap;

public interface FieldWriter {
    void putByte(byte value);

    void putChar(char value);

    void putShort(short value);

    void putInt(TrackedBarcodeStatusMap statusMap, int value);

    void putLong(long value);

    void putFloat(float value);

    void putDouble(double value);

    void putBoolean(boolean value);

    void putString(String value);

    FieldWriter withMessage(TrackedBarcodeStatusMap statusMap);

    void finish();

    void setTag(int tag);

    void putField(ValueCodec codec, Object value);

    FieldPresence newPresence(TrackedBarcodeStatusMap statusMap);

    FrameListener getSchema();
}
