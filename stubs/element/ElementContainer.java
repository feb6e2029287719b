// Stands in for the container whose elements FieldAccessor reads by index (renamed library package
// not in the first commit). Nothing calls into it.
package element;

public class ElementContainer {
}
