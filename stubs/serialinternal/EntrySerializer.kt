// Stand-in for kotlinx.serialization's key-value serializers (renamed package serialinternal), by
// kind: 0 a map entry, 1 a pair.
package serialinternal

import serial.Serializer

class EntrySerializer(val keySerializer: Serializer, val valueSerializer: Serializer, val kind: Int) : Serializer
