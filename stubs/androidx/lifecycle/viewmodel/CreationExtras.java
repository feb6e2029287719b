/*
 * Stand-in for androidx.lifecycle.viewmodel.CreationExtras: extra values handed to a factory when
 * it makes a view model. The activities here have none.
 */
package androidx.lifecycle.viewmodel;

public class CreationExtras {
}
