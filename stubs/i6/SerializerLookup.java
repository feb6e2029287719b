/*
 * Stand-in for a serialization library's serializer lookup by Java type (renamed package i6): the
 * serializer a format's module registers for the type, else one that only names the type (the
 * library's generated serializers are not here; the encoder stand-in writes values as org.json
 * renders them).
 */
package i6;

import java.lang.reflect.Type;
import java.util.Map;

public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static uh.a_2 serializerFor(Map<Type, uh.a_2> module, Type type) {
        uh.a_2 registered = module.get(type);
        return registered != null ? registered : new TypeSerializer(type);
    }

    // The serializer of a type that no module registers.
    public static final class TypeSerializer implements uh.a_2 {
        public final Type type;

        TypeSerializer(Type type) {
            this.type = type;
        }
    }
}
