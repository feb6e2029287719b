/*
 * Stand-in for com.facebook.react.runtime.JSRuntimeFactory (React Native): makes the JavaScript
 * runtime of an instance. The stand-in has no engine; a factory only names the one it stands for.
 */
package com.facebook.react.runtime

abstract class JSRuntimeFactory(val engineName: String) {
    override fun toString(): String = engineName
}
