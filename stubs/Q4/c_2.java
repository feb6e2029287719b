/*
 * Stand-in for the scanning SDK's listener of a spark scan mode (obfuscated package Q4): a is the
 * scanner it belongs to.
 */
package Q4;

public class c_2 {
    public Object a;
}
