// Stand-in for a serialization library's structured decoder (obfuscated package xh). Only named as a
// type by the tree.
package xh;

public interface a_2 {
}
