/*
 * Stand-in for the crash reporter's process details (renamed package packing): which process the
 * app runs in, so each process keeps its own crash files.
 */
package packing;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import identity.IdentifierResult;

public final class LongPacker {
    public static final LongPacker shared = new LongPacker();

    private LongPacker() {
    }

    /** The name of the app's process, or "" when it is not known. */
    public Object identify(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        String name = info == null ? null : info.processName;
        return new IdentifierResult(name == null ? "" : name);
    }
}
