// Stand-in for the lifecycle library's owner with default view model creation extras (obfuscated
// name in androidx.lifecycle).
package androidx.lifecycle;

public interface n_2 {
    e2.c_2 getDefaultViewModelCreationExtras();
}
