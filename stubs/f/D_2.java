// Stand-in for the activity library's back press dispatcher (obfuscated package f): the back
// dispatcher stand-in app.back.BackCallbackDispatcher under its obfuscated name.
package f;

public class D_2 extends app.back.BackCallbackDispatcher {
}
