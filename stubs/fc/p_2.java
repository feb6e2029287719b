// Stand-in for an obfuscated panel (package fc) of the find mode's item cards.
package fc;

public class p_2 {
}
