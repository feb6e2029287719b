/*
 * Stand-in for a media library's extractor output as the progressive media source names it
 * (obfuscated package y2). Only named as a type by the tree.
 */
package y2;

public interface K_2 {
}
