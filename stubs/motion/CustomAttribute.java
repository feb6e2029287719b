// Stand-in for ConstraintLayout's motion custom attribute (renamed package): the property name and
// the type of value it takes.
package motion;

public class CustomAttribute {
    private final String name;
    private final Type type;

    public CustomAttribute(String name, Type type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    /** The value types, in the library's declaration order. */
    public enum Type {
        INT_TYPE,
        FLOAT_TYPE,
        COLOR_TYPE,
        COLOR_DRAWABLE_TYPE,
        STRING_TYPE,
        BOOLEAN_TYPE,
        DIMENSION_TYPE
    }
}
