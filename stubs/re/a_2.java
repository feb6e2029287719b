// Stand-in for the scanning SDK's feedback deserializer (obfuscated package re).
package re;

public final class a_2 {
    private a_2() {
    }

    // Reads a feedback from its JSON.
    public static pd.c_2 a(He.a_2 json) {
        return new pd.c_2(String.valueOf(json.a.b));
    }
}
