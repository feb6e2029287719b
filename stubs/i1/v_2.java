// Stand-in for a UI toolkit's popup position provider (obfuscated package i1).
package i1;

public interface v_2 {
}
