/*
 * Stand-in for the date picker library's value-changed callback (obfuscated package Xe): a() runs
 * the shared handler.
 */
package Xe;

public class a_2 {
    public final Runnable d;

    public a_2(Runnable handler) {
        this.d = handler;
    }

    public void a() {
        d.run();
    }
}
