// Stand-in for an obfuscated listener (package Z3) of a shared notifier.
package Z3;

public interface b_2 {
    void onChanged();
}
