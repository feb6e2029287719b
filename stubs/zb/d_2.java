// Stand-in for an obfuscated find-mode item (package zb): the data of the barcode looked for.
package zb;

public class d_2 {
    public final String a;

    public d_2(String a) {
        this.a = a;
    }
}
