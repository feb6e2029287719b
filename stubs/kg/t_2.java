// Stand-in for an obfuscated zoomable view state (package kg): where the last double tap was (m, n)
// and o, set to 1 once a double tap is waiting to be handled.
package kg;

public class t_2 {
    public float m;
    public float n;
    public int o;
}
