/*
 * Stand-in for an obfuscated iteratee of a serialization library (package lh). Only named as a type
 * by the tree.
 */
package lh;

public interface g_2 {
}
