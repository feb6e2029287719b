/*
 * Stand-in for an obfuscated keyed holder (package X): the current key (a), the entries kept (b),
 * and the scope it belongs to (c, null when none), whose owner is told when the entries change.
 */
package X;

import java.util.ArrayList;
import java.util.List;

public final class w0_2 {
    public volatile Object a;
    public final List<Object> b = new ArrayList<>();
    public Scope c;

    /** A scope and its owner (b, null when none). */
    public static final class Scope {
        public Owner b;
    }

    /** Told (a) that a scope's entries changed, with what changed (may be null). */
    public interface Owner {
        void a(Scope scope, Object change);
    }
}
