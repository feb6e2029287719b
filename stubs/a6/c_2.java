/*
 * Stand-in for an image pipeline's decoded (closeable) image (obfuscated package a6).
 */
package a6;

public abstract class c_2 {
}
