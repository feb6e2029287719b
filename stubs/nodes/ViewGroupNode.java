/*
 * Stand-in for a renamed library's view tree node (package "nodes"): a node and the container it
 * sits in; the container keeps one value.
 */
package nodes;

public class ViewGroupNode {
    private final Container container;

    public ViewGroupNode(Container container) {
        this.container = container;
    }

    public Container container() {
        return container;
    }

    public static class Container {
        private final Object value;

        public Container(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
