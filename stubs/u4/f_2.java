/*
 * Stand-in for an obfuscated interface of a service that can be shut down (package u4).
 */
package u4;

public interface f_2 {
    void shutdown();
}
