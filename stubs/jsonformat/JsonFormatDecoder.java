/*
 * Stand-in for kotlinx.serialization's JsonDecoder (renamed package "jsonformat"): a decoder that
 * reads JSON. Only the type is needed; requireJsonDecoder checks a decoder against it.
 */
package jsonformat;

import fieldaccess.FieldReader;

public interface JsonFormatDecoder extends FieldReader {
}
