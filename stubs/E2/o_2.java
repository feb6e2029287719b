/*
 * Stand-in for a media library's extractor output (obfuscated package E2): r gives the track output
 * for a track id and type.
 */
package E2;

public interface o_2 {
    F_2 r(int id, int type);
}
