/*
 * Stand-in for the crash reporter's session metadata store (renamed package drawables): reads and
 * writes a session's metadata through the file store it is given.
 */
package drawables;

public final class DrawableResolver {
    private final Object fileStore;

    public DrawableResolver(Object fileStore) {
        this.fileStore = fileStore;
    }

    public Object getFileStore() {
        return fileStore;
    }
}
