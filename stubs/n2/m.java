/*
 * Stand-in for a media library's parsable byte array (obfuscated package n2): bytes read from
 * position up to limit. a() is the number of bytes left.
 */
package n2;

public class m {
    public byte[] data;
    public int position;
    public int limit;

    public m(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int a() {
        return limit - position;
    }
}
