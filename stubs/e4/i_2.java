// Stand-in for the obfuscated base future of a future library (package e4). Only named as a type
// by the tree.
package e4;

public abstract class i_2 {
}
