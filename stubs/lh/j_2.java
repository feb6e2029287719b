/*
 * Stand-in for an obfuscated parser of a serialization library (package lh). Only named as a type
 * by the tree.
 */
package lh;

public interface j_2 {
}
