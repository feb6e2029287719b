// Stand-in for kotlinx.serialization's collection serializers (renamed package serialinternal), by
// kind: 0 a list (and any other collection), 1 a set; each element with elementSerializer.
package serialinternal

import serial.Serializer

class CollectionSerializer(val elementSerializer: Serializer, val kind: Int) : Serializer
