// Stand-in for an animation library's UTF-8 JSON reader (obfuscated package S4), a kind of b_2.
package S4;

public abstract class c_2 extends b_2 {
}
