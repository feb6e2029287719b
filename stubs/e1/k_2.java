/*
 * Stand-in for a UI toolkit's layout direction (obfuscated package e1).
 */
package e1;

public enum k_2 {
    Ltr,
    Rtl
}
