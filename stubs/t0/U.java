// Stand-in for an obfuscated layout node (package t0): y is the packed offset it places its child
// at.
package t0;

public class U {
    public long y;
}
