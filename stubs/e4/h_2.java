// Stand-in for the obfuscated waiter node of a future library (package e4): a thread parked on a
// future's completion. Only named as a type by the tree.
package e4;

public class h_2 {
}
