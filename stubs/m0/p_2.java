// Stand-in for a UI toolkit's modifier (obfuscated package m0): an element of a chain that decorates
// a layout.
package m0;

public interface p_2 {
    // Chains another modifier after this one.
    default p_2 l(p_2 other) {
        return new a_2(this, other);
    }

    // l under its readable name.
    default p_2 then(p_2 other) {
        return l(other);
    }
}
