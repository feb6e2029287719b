// Stand-in for a navigation library's pop-up-to builder (obfuscated package o3): a whether the
// destination itself is popped, b whether the popped state is saved.
package o3;

public class b0_2 {
    public boolean a;
    public boolean b;
}
