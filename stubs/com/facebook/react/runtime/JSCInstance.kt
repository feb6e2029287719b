/*
 * Stand-in for com.facebook.react.runtime.JSCInstance (React Native): the JavaScriptCore runtime
 * factory. No engine is behind it.
 */
package com.facebook.react.runtime

class JSCInstance : JSRuntimeFactory("JSC")
