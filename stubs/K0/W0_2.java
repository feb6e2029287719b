// Stand-in for an obfuscated text field controller interface (package K0).
package K0;

public interface W0_2 {
}
