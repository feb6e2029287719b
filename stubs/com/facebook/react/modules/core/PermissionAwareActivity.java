// Stand-in for React Native's PermissionAwareActivity: an activity that can ask for permissions and
// tells the listener the outcome.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);

    boolean shouldShowRequestPermissionRationale(String permission);
}
