// Stand-in for kotlinx.serialization's map serializer builder (renamed package serialbuiltins): a
// map's serializer from its key and value serializers.
package serialbuiltins

import serial.Serializer

object MapSerializers {
    class MapSerializer(val keySerializer: Serializer, val valueSerializer: Serializer) : Serializer

    @JvmStatic
    fun of(keySerializer: Serializer, valueSerializer: Serializer): Serializer = MapSerializer(keySerializer, valueSerializer)
}
