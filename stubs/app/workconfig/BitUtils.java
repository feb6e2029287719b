/*
 * Stand-in for a renamed WorkManager class (package "app.workconfig"): the configuration the
 * schedulers are run with. Nothing in the tree reads its parts.
 */
package app.workconfig;

public class BitUtils {
}
