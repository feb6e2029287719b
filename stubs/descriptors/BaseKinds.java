// Stand-in for kotlinx.serialization's PolymorphicKind/StructureKind constants (renamed package
// descriptors): the kinds a built descriptor can have.
package descriptors;

public final class BaseKinds {
    public static final DescriptorKind polymorphic = new DescriptorKind("OPEN");
    public static final DescriptorKind structure = new DescriptorKind("CLASS");

    private BaseKinds() {
    }
}
