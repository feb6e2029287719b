// Stand-in for kotlinx.serialization's generated descriptor (obfuscated W_2, package yh): a serial
// name and its elements in order, each with whether it is optional; j adds one.
package yh;

import java.util.ArrayList;
import java.util.List;

public class W_2 {
    public final String serialName;
    private final List<String> names = new ArrayList<>();
    private final List<Boolean> optional = new ArrayList<>();

    public W_2(String serialName, int elementsCount) {
        this.serialName = serialName;
    }

    public void j(String name, boolean isOptional) {
        names.add(name);
        optional.add(isOptional);
    }

    public List<String> getElementNames() {
        return names;
    }

    public boolean isElementOptional(int index) {
        return optional.get(index);
    }
}
