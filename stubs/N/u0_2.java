// Stand-in for a UI toolkit's text drag observer (obfuscated package N): told about a drag on a
// text handle.
package N;

public interface u0_2 {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();
}
