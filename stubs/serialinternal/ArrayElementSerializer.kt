// Stand-in for kotlinx.serialization's reference array serializer (renamed package serialinternal):
// an array of elementClass, each element with elementSerializer.
package serialinternal

import kotlin.reflect.KClass
import serial.Serializer

class ArrayElementSerializer(val elementClass: KClass<*>, val elementSerializer: Serializer) : Serializer
