/*
 * Stand-in for the crash reporter's session metadata store (renamed package drawables): reads and
 * writes a session's metadata through the file store it is given. The same renamed class also
 * serves as a merged set of resolvers: add() collects the parts it is merged from.
 */
package drawables;

import java.util.ArrayList;
import java.util.List;

public final class DrawableResolver {
    private final Object fileStore;
    private final List<DrawableResolver> parts = new ArrayList<>();

    public DrawableResolver(Object fileStore) {
        this.fileStore = fileStore;
    }

    public DrawableResolver() {
        this(null);
    }

    public Object getFileStore() {
        return fileStore;
    }

    // A null part (a key with no registry entry) is kept as given.
    public void add(DrawableResolver part) {
        parts.add(part);
    }

    public List<DrawableResolver> getParts() {
        return parts;
    }
}
