/*
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout (an AAR, not usable here): only
 * the process-wide shared values the tree reads.
 */
package androidx.constraintlayout.widget;

public final class ConstraintLayout {
    private static SharedValues sharedValues;

    private ConstraintLayout() {
    }

    public static synchronized SharedValues getSharedValues() {
        if (sharedValues == null) {
            sharedValues = new SharedValues();
        }
        return sharedValues;
    }
}
