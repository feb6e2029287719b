// Stand-in for a UI toolkit's resolved text direction (obfuscated package d1).
package d1;

public enum h_2 {
    Ltr,
    Rtl
}
