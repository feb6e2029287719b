/*
 * Stand-in for a renamed library holder (package "app.multi") that callers use in several roles:
 * a holder of up to three values (slot1..slot3); a ViewModelProvider over a store (slot1), a factory
 * (slot2) and creation extras (slot3); a bitmap pool (kind 13) whose size-keyed buckets are in
 * slot1 and linked from head (slot2) to tail (slot3); and a dev-support reload progress listener.
 */
package app.multi;

import android.util.SparseArray;

import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import pool.PoolBucket;

public class MultiHolder {
    /** The role chosen by the int constructor; -1 for a value holder. */
    public final int kind;

    public Object slot1;
    public Object slot2;
    public Object slot3;

    /** Last reload progress reported: status text, units done and units in total. */
    public String progressStatus;
    public int progressDone;
    public int progressTotal;
    /** Dev loading view role: the text view the loading progress is shown in, null when none. */
    public android.widget.TextView statusView;

    public MultiHolder(int kind) {
        this.kind = kind;
        if (kind == 13) {
            slot1 = new SparseArray<PoolBucket>();
        }
    }

    public MultiHolder(Object first, Object second) {
        this(first, second, null);
    }

    public MultiHolder(Object first, Object second, Object third) {
        this.kind = -1;
        this.slot1 = first;
        this.slot2 = second;
        this.slot3 = third;
    }

    /** The entries held, the list kept in slot1. */
    public List<?> getEntries() {
        return (List<?>) slot1;
    }

    /**
     * The store's view model under key when it is of modelClass; otherwise one made by the factory
     * and put in the store under key.
     */
    @SuppressWarnings("unchecked")
    public Object get(String key, KClass<?> modelClass) {
        ViewModelStore store = (ViewModelStore) slot1;
        Class<ViewModel> type = (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass);
        ViewModel existing = store.get(key);
        if (type.isInstance(existing)) {
            return existing;
        }
        ViewModel made = ((ViewModelProvider.Factory) slot2).create(type, (CreationExtras) slot3);
        store.put(key, made);
        return made;
    }

    /** Takes a bucket out of the pool's list, mending the head (slot2) and tail (slot3). */
    public void unlink(PoolBucket entry) {
        PoolBucket previous = entry.previous;
        PoolBucket next = entry.next;
        if (previous != null) {
            previous.next = next;
        } else if (slot2 == entry) {
            slot2 = next;
        }
        if (next != null) {
            next.previous = previous;
        } else if (slot3 == entry) {
            slot3 = previous;
        }
        entry.previous = null;
        entry.next = null;
    }

    public void onReloadProgress(String status, int done, int total) {
        progressStatus = status;
        progressDone = done;
        progressTotal = total;
    }
}
