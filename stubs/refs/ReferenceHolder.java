/*
 * Stand-in for a library's holder of one target (renamed package "refs").
 */
package refs;

public class ReferenceHolder {
    public Object target;

    public ReferenceHolder(Object target) {
        this.target = target;
    }
}
