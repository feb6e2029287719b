// Stand-in for the scanning SDK's hardware key event (obfuscated b_2, package fe): the key and
// whether it went down or up (KeyEvent actions).
package fe;

public final class b_2 {
    public final int keyCode;
    public final int action;

    public b_2(int keyCode, int action) {
        this.keyCode = keyCode;
        this.action = action;
    }
}
