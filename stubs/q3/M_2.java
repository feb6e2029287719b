// Stand-in for an obfuscated holder (package q3) of the current transaction: a makes the one that
// follows with the new flags and makes it current.
package q3;

public class M_2 {
    public l_2 current;

    public static l_2 a(M_2 holder, l_2 transaction, H_2 flags, Object previous) {
        l_2 next = new l_2(flags, previous);
        holder.current = next;
        return next;
    }
}
