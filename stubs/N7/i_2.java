// Stand-in for an obfuscated mutable reference (package N7): holds one object in a.
package N7;

public class i_2 {
    public Object a;
}
