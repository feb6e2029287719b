// Stand-in for React Native's PermissionListener: told the outcome of a permission request; true
// when it needs no further results.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
