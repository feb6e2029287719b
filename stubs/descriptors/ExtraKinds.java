// Stand-in for kotlinx.serialization's StructureKind.OBJECT (renamed package descriptors): the
// kind of a singleton.
package descriptors;

public final class ExtraKinds {
    public static final DescriptorKind singleton = new DescriptorKind("OBJECT");

    private ExtraKinds() {
    }
}
