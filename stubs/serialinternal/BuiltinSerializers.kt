// Stand-in for kotlinx.serialization's table of built-in serializers (renamed package
// serialinternal): the primitive and string types, each with the serializer of its class.
package serialinternal

import kotlin.reflect.KClass
import serial.Serializer

object BuiltinSerializers {
    class PrimitiveSerializer(val type: KClass<*>) : Serializer

    @JvmField
    val byClass: Map<KClass<*>, Serializer> = listOf(
        String::class, Char::class, Double::class, Float::class, Long::class, Int::class, Short::class,
        Byte::class, Boolean::class, Unit::class
    ).associateWith { PrimitiveSerializer(it) }
}
