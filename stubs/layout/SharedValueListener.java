/*
 * Stand-in for one of the constraint layout's merged listener classes (renamed package "layout"):
 * its kind selects the role; registered (weakly) for a shared value key.
 */
package layout;

public final class SharedValueListener {
    public final int kind;

    public SharedValueListener(int kind) {
        this.kind = kind;
    }
}
