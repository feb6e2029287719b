// Stand-in for the obfuscated listener node of a future library (package e4): a callback waiting
// for a future's completion. Only named as a type by the tree.
package e4;

public class d_2 {
}
