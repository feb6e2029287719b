// Stand-in for Compose's SemanticsPropertyKey (package renamed to "semantics"): the name of one
// semantics property, through which its value is set on a receiver.
package semantics;

import accessibility.SemanticsReceiver;

public class SemanticsKey<T> {
    private final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(SemanticsReceiver receiver, T value) {
        receiver.set(this, value);
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
