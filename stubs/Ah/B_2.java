// Stand-in for a serialization library's encoder (obfuscated package Ah). Only named as a type by
// the tree.
package Ah;

public interface B_2 {
}
