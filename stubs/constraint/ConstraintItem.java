/*
 * Stand-in for a constraint layout helper (renamed package "constraint"): the key of the shared
 * value it follows.
 */
package constraint;

public class ConstraintItem {
    public int sharedValueKey;

    public ConstraintItem(int sharedValueKey) {
        this.sharedValueKey = sharedValueKey;
    }
}
