/*
 * Stand-in for the scanning SDK's spark scan mode (obfuscated package Ta): a holds its settings, b
 * the listener of the scanner it is attached to (null when none). f applies the settings with the
 * scanner's context, kept in c; g records that they wait for a scanner.
 */
package Ta;

public class f_2 {
    public ed.d_2 a;
    public Object b;
    public Object c;
    public boolean d;

    public void f(Object context) {
        c = context;
        d = true;
    }

    public void g() {
        d = false;
    }
}
