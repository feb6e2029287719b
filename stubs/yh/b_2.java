// Stand-in for a serialization library's base of polymorphic serializers (obfuscated package yh):
// a finds the serializer for a value being encoded, b the one for a class name being decoded (null
// when none is registered), c is the base class.
package yh;

import kotlin.reflect.KClass;

public abstract class b_2 {
    public abstract uh.a_2 a(Ah.B_2 encoder, Object value);

    public abstract uh.a_2 b(xh.a_2 decoder, String className);

    public abstract KClass<?> c();
}
