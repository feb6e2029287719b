/*
 * Stand-in for an image pipeline's marker of a decoded static bitmap (obfuscated package a6).
 */
package a6;

public interface d_2 {
}
