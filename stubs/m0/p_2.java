// Stand-in for a UI toolkit's modifier (obfuscated package m0): an element of a chain that decorates
// a layout.
package m0;

public interface p_2 {
}
