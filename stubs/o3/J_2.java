// Stand-in for a navigation library's controller (obfuscated package o3): g the current back stack
// entry (null when empty), i the graph, o the lifecycle owner it follows, s_2 its observer there.
package o3;

import androidx.lifecycle.A_2;
import androidx.lifecycle.C_2;
import java.util.ArrayDeque;

public class J_2 {
    public final ArrayDeque<l_2> backStack = new ArrayDeque<>();
    public final A_2 s_2 = new A_2() {
    };
    public C_2 o;
    private final F_2 graph;

    public J_2(F_2 graph) {
        this.graph = graph;
    }

    public l_2 g() {
        return backStack.peekLast();
    }

    public F_2 i() {
        return graph;
    }
}
