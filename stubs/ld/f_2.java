// Stand-in for the scanning SDK's data capture mode (obfuscated package ld): a mode knows the
// context it was added to (a()), or null.
package ld;

public interface f_2 {
    b_2 a();
}
