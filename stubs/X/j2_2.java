// Stand-in for an obfuscated key (package X) that the entries of a keyed list are kept under.
package X;

public final class j2_2 {
    public final Object id;

    public j2_2(Object id) {
        this.id = id;
    }
}
