// Stand-in for a UI toolkit's offset provider (obfuscated package R): a() is the position, a packed
// offset (s0.c_2), something is drawn at.
package R;

public interface k_2 {
    long a();
}
