/*
 * Stand-in for Crashlytics' file store and user metadata (renamed package "crashstore"; the tree
 * uses one class for both): the directory reports live under, the custom and internal keys and
 * the rollout assignments.
 */
package crashstore;

import java.io.File;

import helpers.LockedList;
import support.KeysHolder;

public final class CrashStore {
    public final File root;
    public final KeysHolder customKeys = new KeysHolder();
    public final KeysHolder internalKeys = new KeysHolder();
    public final LockedList rollouts = new LockedList();

    public CrashStore(File root) {
        this.root = root;
    }
}
