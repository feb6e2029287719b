// Stand-in for the activity library's back dispatcher owner (obfuscated package f): something that
// dispatches the system back press, such as an activity.
package f;

public interface F_2 {
    D_2 getOnBackPressedDispatcher();
}
