/*
 * Stand-in for an image pipeline's decoded animated image (obfuscated package a6).
 */
package a6;

public class b_2 extends c_2 {
}
