/*
 * Stand-in for Fresco's fallback image decoder (renamed package altdecoders): the decoder used for
 * formats the main one does not handle. The tree only passes it on.
 */
package altdecoders;

public interface AlternateDecoder {
}
