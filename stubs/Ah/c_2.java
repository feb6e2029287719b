/*
 * Stand-in for a serialization library's pool of char buffers (obfuscated package Ah): a holds the
 * free buffers, b their total length; c is the shared pool.
 */
package Ah;

import java.util.ArrayList;

public final class c_2 {
    public static final c_2 c = new c_2();

    public final ArrayList<char[]> a = new ArrayList<>();
    public int b;

    /** Returns a buffer to the pool. */
    public synchronized void d(char[] buffer) {
        a.add(buffer);
        b += buffer.length;
    }
}
