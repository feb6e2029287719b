/*
 * Stand-in for androidx.collection's MutableScatterSet under its obfuscated name (package x): d adds
 * a value (told each new value), growing the table when it is full.
 */
package x;

public class K_2 extends V {
    public K_2() {
        super(8);
    }

    public void d(Object value) {
        for (int slot = 0; slot < b.length; slot++) {
            if (isOccupied(slot) && java.util.Objects.equals(b[slot], value)) {
                return;
            }
        }
        for (int slot = 0; slot < b.length; slot++) {
            if (!isOccupied(slot)) {
                b[slot] = value;
                setMetadata(slot, (value == null ? 0 : value.hashCode()) & 0x7f);
                return;
            }
        }
        Object[] old = b;
        long[] oldMetadata = a;
        V bigger = new V(old.length * 2);
        a = bigger.a;
        b = bigger.b;
        for (int slot = 0; slot < old.length; slot++) {
            if (((oldMetadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xffL) < 0x80L) {
                d(old[slot]);
            }
        }
        d(value);
    }
}
