// Stands in for the codec of one field's values used by the field access interfaces (renamed
// library package not in the first commit). Nothing calls into it.
package codec;

public interface ValueCodec {
}
