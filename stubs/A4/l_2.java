/*
 * Stand-in for an obfuscated connectivity sink (package A4): a holds the receiver of connectivity
 * changes (null until one is attached), e the last connectivity reported while one was attached.
 * b() is called for a change that arrives with no receiver attached and forgets the last state.
 */
package A4;

import java.util.concurrent.atomic.AtomicReference;

public class l_2 {
    public final AtomicReference<Object> a = new AtomicReference<>();
    public boolean e;

    public synchronized void b() {
        e = false;
    }
}
