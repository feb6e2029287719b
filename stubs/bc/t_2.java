// Stand-in for an obfuscated presenter (package bc): e, when set, is told how to show its view.
package bc;

public class t_2 {
    public Listener e;

    public interface Listener {
        void a(boolean first, boolean second, boolean third);
    }
}
