// Stand-in for an obfuscated consumer (package gb) of brush pairs (Ab.a_2): p takes the latest.
package gb;

public final class a_2 {
    private volatile Ab.a_2 latest;

    public Ab.a_2 getLatest() {
        return latest;
    }

    public void p(Ab.a_2 value) {
        latest = value;
    }
}
