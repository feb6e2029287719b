/*
 * Stand-in for androidx.fragment.app.FragmentManager: the fragments added to one activity. Committed
 * transactions wait in a pending list until z (execute pending actions) or F runs them.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final List<BackStackRecord> pending = new ArrayList<>();
    boolean stateSaved;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        for (BackStackRecord record : pending) {
            for (BackStackRecord.Op op : record.ops) {
                if (tag != null && tag.equals(op.fragment.tag)) {
                    return op.fragment;
                }
            }
        }
        return null;
    }

    void enqueue(BackStackRecord record, boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pending.add(record);
    }

    // Executes the pending transactions.
    public boolean z(boolean allowStateLoss) {
        boolean didSomething = false;
        while (!pending.isEmpty()) {
            BackStackRecord record = pending.remove(0);
            for (BackStackRecord.Op op : record.ops) {
                if (op.cmd == BackStackRecord.OP_ADD && !added.contains(op.fragment)) {
                    added.add(op.fragment);
                    op.fragment.host = host;
                    op.fragment.onAttach(host);
                } else if (op.cmd == BackStackRecord.OP_REMOVE) {
                    added.remove(op.fragment);
                    op.fragment.host = null;
                }
            }
            didSomething = true;
        }
        return didSomething;
    }

    // Runs whatever is still pending, as the forced run after z does.
    public void F() {
        z(true);
    }
}
