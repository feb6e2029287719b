/*
 * Stand-in for RecyclerView's child helper bucket as an obfuscated class (package D): one flag per
 * child offset (whether that child is hidden). v inserts a flag at an offset, shifting the later
 * ones up; x removes one, shifting the later ones down, and returns it; t reads one; p counts the
 * set flags below an offset.
 */
package D;

import java.util.BitSet;

public class n1_2 {
    private final int kind;
    private BitSet bits = new BitSet();

    public n1_2(int kind) {
        this.kind = kind;
    }

    public void v(int index, boolean value) {
        BitSet shifted = new BitSet();
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1)) {
            shifted.set(i < index ? i : i + 1);
        }
        if (value) {
            shifted.set(index);
        }
        bits = shifted;
    }

    public boolean x(int index) {
        boolean value = bits.get(index);
        BitSet shifted = new BitSet();
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1)) {
            if (i != index) {
                shifted.set(i < index ? i : i - 1);
            }
        }
        bits = shifted;
        return value;
    }

    public boolean t(int index) {
        return bits.get(index);
    }

    public int p(int index) {
        return bits.get(0, Math.max(index, 0)).cardinality();
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
