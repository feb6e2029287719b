/*
 * Stand-in for androidx.sqlite's database reference holder (renamed package "holders"): the
 * database an open helper opened, once it did.
 */
package holders;

public final class DatabaseRef {
    public final int kind;
    public Object database;

    public DatabaseRef(int kind) {
        this.kind = kind;
    }
}
