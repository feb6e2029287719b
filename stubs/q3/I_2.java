// Stand-in for an obfuscated enum (package q3) of three kinds; each clears one of three flags.
package q3;

public enum I_2 {
    FIRST,
    SECOND,
    THIRD
}
