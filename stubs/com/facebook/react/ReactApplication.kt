/*
 * Stand-in for com.facebook.react.ReactApplication (React Native): the Application that owns the
 * React Native hosts.
 */
package com.facebook.react

interface ReactApplication {
    val reactNativeHost: ReactNativeHost

    val reactHost: ReactHost?
        get() = null
}
