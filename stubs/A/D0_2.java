// Stand-in for a UI toolkit's transition between two keys (obfuscated package A): a the key it goes
// from, c the key it goes to.
package A;

public interface D0_2 {
    Object a();

    Object c();
}
