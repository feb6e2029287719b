// Stand-in for the lifecycle library's view model creation extras (obfuscated package e2).
package e2;

public abstract class c_2 {
}
