// Stand-in for the scanning SDK's public rectangular viewfinder style (obfuscated package We).
package We;

public enum e_2 {
    ROUNDED,
    SQUARE
}
