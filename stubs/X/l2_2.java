// Stand-in for an obfuscated predicate (package X): kind 1 matches the entries that are the key.
package X;

import kotlin.jvm.functions.Function1;

public final class l2_2 implements Function1<Object, Boolean> {
    private final j2_2 key;
    private final int kind;

    public l2_2(j2_2 key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        return entry == key;
    }
}
