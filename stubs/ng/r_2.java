// Stand-in for the native screens library's stack presentation (obfuscated package ng): how a
// screen is shown in its stack.
package ng;

public enum r_2 {
    PUSH,
    MODAL,
    FORM_SHEET
}
