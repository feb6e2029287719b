/*
 * Stand-in for okio's Options (renamed package "bytes"): a fixed list of byte strings to match
 * against, in the order given.
 */
package bytes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ByteOptions {
    private final List<ByteSequence> byteStrings;

    private ByteOptions(List<ByteSequence> byteStrings) {
        this.byteStrings = byteStrings;
    }

    public static ByteOptions of(ByteSequence[] byteStrings) {
        return new ByteOptions(Collections.unmodifiableList(new ArrayList<>(Arrays.asList(byteStrings))));
    }

    public int size() {
        return byteStrings.size();
    }

    public ByteSequence get(int index) {
        return byteStrings.get(index);
    }

    /** The index of the option equal to bytes, or -1. */
    public int indexOf(ByteSequence bytes) {
        return byteStrings.indexOf(bytes);
    }
}
