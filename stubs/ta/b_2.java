/*
 * Stand-in for the session recording SDK's handle of a batch claimed from the batch store
 * (obfuscated package ta). Only named as a type by the tree.
 */
package ta;

public interface b_2 {
}
