// Stand-in for an obfuscated layout node (package z): c.e() is the z-index it places with.
package z;

public class w_2 {
    public final ZIndex c;

    public w_2(ZIndex c) {
        this.c = c;
    }

    public interface ZIndex {
        float e();
    }
}
