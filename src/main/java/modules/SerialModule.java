package modules;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.reflect.KClass;

/**
 * A serializers module (kotlinx.serialization's SerializersModule): the serializers registered for
 * classes, looked up when a type has no serializer of its own.
 */
public class SerialModule {
    public final Map<KClass<?>, Object> classSerializers = new LinkedHashMap<>();
}
