// Stand-in for kotlinx.serialization's lookup of a class's generated serializer (renamed package
// serialinternal): a @Serializable class's companion has serializer(...), taking one serializer per
// type argument. null when the class has none.
package serialinternal

import serial.Serializer

object SerializerLookup {
    @JvmStatic
    fun forClass(type: Class<*>, vararg typeArgSerializers: Serializer?): Serializer? {
        val companionField = type.declaredFields.firstOrNull { it.name == "Companion" } ?: return null
        val companion = companionField.get(null) ?: return null
        val method = companion.javaClass.methods.firstOrNull {
            it.name == "serializer" && it.parameterCount == typeArgSerializers.size
        } ?: return null
        return method.invoke(companion, *typeArgSerializers) as? Serializer
    }
}
