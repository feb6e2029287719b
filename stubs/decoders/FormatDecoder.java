/*
 * Stand-in for Fresco's ImageDecoder (renamed package decoders): decodes one image format. The tree
 * only passes it on.
 */
package decoders;

public interface FormatDecoder {
}
