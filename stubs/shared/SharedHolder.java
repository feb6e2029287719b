/*
 * Stand-in for a holder a renamed library shares between its helpers (package shared). Only named as
 * a type by the tree.
 */
package shared;

public class SharedHolder {
}
