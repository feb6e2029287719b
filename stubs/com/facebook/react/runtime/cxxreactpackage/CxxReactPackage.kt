/*
 * Stand-in for com.facebook.react.runtime.cxxreactpackage.CxxReactPackage (React Native): a package
 * of C++ TurboModules. There is no C++ side here; the type is what the app's providers return.
 */
package com.facebook.react.runtime.cxxreactpackage

abstract class CxxReactPackage
