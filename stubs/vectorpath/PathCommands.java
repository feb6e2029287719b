/*
 * Stand-in for Compose's PathBuilder (renamed package "vectorpath"): records path commands as
 * nodes.
 */
package vectorpath;

import java.util.ArrayList;
import java.util.List;

public class PathCommands {
    // One recorded command: its letter ('M', 'L' or 'Z') and its coordinates.
    public static final class Node {
        public final char command;
        public final float x;
        public final float y;

        public Node(char command, float x, float y) {
            this.command = command;
            this.x = x;
            this.y = y;
        }
    }

    public final List<Node> nodes = new ArrayList<>();

    public PathCommands moveTo(float x, float y) {
        nodes.add(new Node('M', x, y));
        return this;
    }

    public PathCommands lineTo(float x, float y) {
        nodes.add(new Node('L', x, y));
        return this;
    }

    public PathCommands close() {
        nodes.add(new Node('Z', 0f, 0f));
        return this;
    }
}
