/*
 * Stand-in for a constraint layout's measurer (obfuscated package p1): b measures a widget into the
 * measure object.
 */
package p1;

public interface e_2 {
    void b(l1.e_2 widget, m1.b_2 measure);
}
