/*
 * Stand-in for the analytics library's consent sources (renamed package "consent"): where a
 * consent setting came from, each with the one-character code a consent string writes for it.
 */
package consent;

public enum ConsentSource {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
