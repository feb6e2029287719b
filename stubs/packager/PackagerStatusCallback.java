/*
 * Stand-in for React Native's packager status callback (renamed package packager).
 */
package packager;

public interface PackagerStatusCallback {
    void onPackagerStatusFetched(boolean packagerIsRunning);
}
