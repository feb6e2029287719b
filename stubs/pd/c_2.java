// Stand-in for the scanning SDK's feedback (obfuscated package pd): what is played on an event,
// kept as the JSON it was read from (null for the default feedback); b() releases it.
package pd;

public class c_2 {
    public final String json;
    private boolean released;

    public c_2(String json) {
        this.json = json;
    }

    // Frees what the feedback holds (its sound); it plays nothing afterwards.
    public void b() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
