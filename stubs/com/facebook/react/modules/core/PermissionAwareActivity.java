// Stand-in for React Native's PermissionAwareActivity: an activity that can ask for permissions.
package com.facebook.react.modules.core;

public interface PermissionAwareActivity {
}
