/*
 * Stand-in for an image pipeline's marker of a decoded drawable (XML) image (obfuscated package a6).
 */
package a6;

public interface e_2 {
}
