/*
 * Stand-in for a serialization library's JSON format (obfuscated package zh): whether output is
 * pretty-printed.
 */
package zh;

public class s {
    public final boolean prettyPrint;

    public s(boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
    }
}
