/*
 * Stand-in for kotlinx.serialization's KSerializer (renamed package serial): what writes and reads
 * one type. Only named as a type by the tree; the serializers it builds say what they are made of.
 */
package serial;

public interface Serializer {
}
