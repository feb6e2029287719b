// Stand-in for react-native-blob-util's module state (npm only, renamed package): reactContext is the
// context the module was created with.
package blobutil;

import com.facebook.react.bridge.ReactApplicationContext;

public final class BlobUtilContext {
    public static ReactApplicationContext reactContext;

    private BlobUtilContext() {
    }
}
