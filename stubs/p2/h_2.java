/*
 * Stand-in for a media library's data reader (obfuscated package p2). Only named as a type by the
 * tree.
 */
package p2;

public interface h_2 {
}
