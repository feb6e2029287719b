// Stand-in for the scanning SDK frameworks' data capture context holder (obfuscated package Gf).
package Gf;

public interface b_2 {
}
