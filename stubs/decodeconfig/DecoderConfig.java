/*
 * Stand-in for Fresco's image decoder configuration (renamed package decodeconfig): which decoders
 * custom formats use. The tree only passes it on.
 */
package decodeconfig;

public interface DecoderConfig {
}
