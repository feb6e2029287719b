// Stand-in for a serialization library's serialization strategy (obfuscated package uh). Only named
// as a type by the tree.
package uh;

public interface a_2 {
}
