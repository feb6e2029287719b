/*
 * Stand-in for androidx.lifecycle.ViewModel: state kept for a screen across configuration changes,
 * held in a ViewModelStore.
 */
package androidx.lifecycle;

public abstract class ViewModel {
}
