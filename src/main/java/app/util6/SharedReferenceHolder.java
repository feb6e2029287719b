/*
 * Holds one untyped AtomicReference shared by every caller, starting empty.
 */
package app.util6;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedReferenceHolder {
    public static final AtomicReference sharedReference = new AtomicReference();
}
