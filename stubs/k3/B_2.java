/*
 * Stand-in for an obfuscated marker interface (package k3). Only named as a type by the tree.
 */
package k3;

public interface B_2 {
}
