// Stand-in for an obfuscated layout node (package t0): n is the packed offset it places its child
// at.
package t0;

public class m {
    public long n;
}
