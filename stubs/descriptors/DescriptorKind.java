// Stand-in for kotlinx.serialization's SerialKind (renamed package descriptors): what kind of
// value a descriptor describes, known by name.
package descriptors;

public final class DescriptorKind {
    private final String name;

    public DescriptorKind(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
