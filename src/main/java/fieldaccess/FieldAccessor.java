/*
 * Declares typed reads of indexed fields: primitive values and nested messages come from an
 * ElementContainer, while strings, sizes, offsets, clearing, codec-driven reads and by-name object
 * reads take a TrackedBarcodeStatusMap instead. readMessage yields a FieldReader, which links this
 * contract to the reader side, and getSchema exposes the FrameListener.
 */
package fieldaccess;

import codec.ValueCodec;

import element.ElementContainer;

import frame.FrameListener;

import tracking.TrackedBarcodeStatusMap;

public interface FieldAccessor {
    byte readByte(ElementContainer container, int index);

    char readChar(ElementContainer container, int index);

    short readShort(ElementContainer container, int index);

    long readLong(ElementContainer container, int index);

    float readFloat(ElementContainer container, int index);

    double readDouble(ElementContainer container, int index);

    boolean readBoolean(ElementContainer container, int index);

    String readString(TrackedBarcodeStatusMap statusMap, int index);

    FieldReader readMessage(ElementContainer container, int index);

    int sizeOf(TrackedBarcodeStatusMap statusMap);

    int offsetOf(TrackedBarcodeStatusMap statusMap, int index);

    void clear(TrackedBarcodeStatusMap statusMap);

    Object readField(TrackedBarcodeStatusMap statusMap, int index, ValueCodec codec, Object previousValue);

    Object readObject(TrackedBarcodeStatusMap statusMap, String name);

    FrameListener getSchema();
}
