// Stand-in for an obfuscated text field controller (package K0): b ends its editing session.
package K0;

public class u0_2 implements W0_2 {
    private volatile boolean ended;

    public boolean isEnded() {
        return ended;
    }

    public void b() {
        ended = true;
    }
}
