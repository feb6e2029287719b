// Stand-in for a serialization library's polymorphic helpers (obfuscated package yh); i reports a
// subclass that has no registered serializer in the scope of a base class.
package yh;

import kotlin.reflect.KClass;

public final class U {
    private U() {
    }

    // Never returns; the return type lets callers use it where a serializer is expected.
    public static uh.a_2 i(String subClassName, KClass<?> baseClass) {
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        String message = subClassName == null
                ? "Class discriminator was missing and no default serializers were registered " + scope + "."
                : "Serializer for subclass '" + subClassName + "' is not found " + scope + ".";
        throw new IllegalArgumentException(message);
    }
}
