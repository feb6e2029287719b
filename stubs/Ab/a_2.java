// Stand-in for the scanning SDK's tap feedback pair (obfuscated package Ab): the feedback for a
// scanned item (a) and for a tapped one (b).
package Ab;

public class a_2 {
    public pd.c_2 a;
    public pd.c_2 b;

    public a_2(pd.c_2 scanned, pd.c_2 tapped) {
        this.a = scanned;
        this.b = tapped;
    }
}
