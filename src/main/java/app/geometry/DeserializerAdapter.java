package app.geometry;

/**
 * What the scanning SDK's deserializers hand back as a result holder (BoundsHolder holds a
 * rectangle). Nothing is read through it beyond the holder's own fields.
 */
public interface DeserializerAdapter {
}
