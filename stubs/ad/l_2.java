// Stand-in for an obfuscated holder (package ad): b is the value it carries.
package ad;

public class l_2 {
    public final Object b;

    public l_2(Object b) {
        this.b = b;
    }
}
