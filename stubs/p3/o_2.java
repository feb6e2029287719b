/*
 * Stand-in for a navigation library's navigator (obfuscated o_2, package p3): e pops an entry, and
 * those above it, off its state's back stack (saveState says whether their state is kept; the
 * stand-in keeps none).
 */
package p3;

import java.util.List;

import o3.l_2;
import o3.n_2;

public class o_2 {
    public final n_2 state;

    public o_2(n_2 state) {
        this.state = state;
    }

    public void e(l_2 entry, boolean saveState) {
        List<l_2> backStack = state.backStack;
        int index = backStack.indexOf(entry);
        if (index < 0) {
            return;
        }
        while (backStack.size() > index) {
            backStack.remove(backStack.size() - 1);
        }
    }
}
