// Stand-in for a UI toolkit's animation spec (obfuscated package A).
package A;

public interface F_2 {
}
