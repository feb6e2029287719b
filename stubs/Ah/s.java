/*
 * Stand-in for a serialization library's string writer (obfuscated package Ah): writes into the
 * char buffer c, growing it as needed; s() hands the buffer back to the shared pool.
 */
package Ah;

public final class s {
    public char[] c;
    private int size;

    public s(int initialSize, boolean unused) {
        this.c = new char[Math.max(initialSize, 0)];
    }

    public void a(String text) {
        int needed = size + text.length();
        if (needed > c.length) {
            char[] grown = new char[Math.max(needed, c.length * 2)];
            System.arraycopy(c, 0, grown, 0, size);
            c = grown;
        }
        text.getChars(0, text.length(), c, size);
        size = needed;
    }

    public void s() {
        c_2.c.d(c);
    }

    @Override
    public String toString() {
        return new String(c, 0, size);
    }
}
