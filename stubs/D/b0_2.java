// Stand-in for a UI toolkit's layout orientation (obfuscated package D).
package D;

public enum b0_2 {
    Vertical,
    Horizontal
}
