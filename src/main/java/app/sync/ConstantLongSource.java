/*
 * Wraps one fixed long so it can be passed wherever a LongSource is expected; getValue returns the
 * constructor value on every call.
 */
package app.sync;

import app.selection.LongSource;

public final class ConstantLongSource implements LongSource {
    public final long value;

    public ConstantLongSource(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
