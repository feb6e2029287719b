// Stand-in for the scanning SDK frameworks' data capture context holder implementation (obfuscated
// package Gf): keeps the context once it is initialized (a); b() returns it, or null before.
package Gf;

public class a_2 implements b_2 {
    public volatile ld.b_2 a;

    public ld.b_2 b() {
        return a;
    }
}
