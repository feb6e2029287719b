/*
 * Stand-in for an obfuscated comparator chosen by kind (package A2). Kind 19 orders timed cues
 * (j3.c_2) by their start time.
 */
package A2;

import java.util.Comparator;

public final class c_2 implements Comparator<Object> {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 19:
                return Long.compare(((j3.c_2) first).b, ((j3.c_2) second).b);
            default:
                throw new IllegalArgumentException("Unknown comparator kind " + kind);
        }
    }
}
