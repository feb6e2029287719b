// Stands in for the schema that FieldAccessor and FieldWriter hand out (renamed library package not
// in the first commit). Nothing calls into it.
package frame;

public interface FrameListener {
}
