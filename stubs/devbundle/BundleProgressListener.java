/*
 * Stand-in for React Native's dev bundle download listener (renamed package "devbundle"): told the
 * bundler's progress (done and total may be unknown).
 */
package devbundle;

public interface BundleProgressListener {
    void onProgress(String status, Integer done, Integer total);
}
