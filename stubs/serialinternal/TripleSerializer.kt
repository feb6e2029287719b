// Stand-in for kotlinx.serialization's Triple serializer (renamed package serialinternal).
package serialinternal

import serial.Serializer

class TripleSerializer(val first: Serializer, val second: Serializer, val third: Serializer) : Serializer
