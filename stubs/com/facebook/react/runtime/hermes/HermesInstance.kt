/*
 * Stand-in for com.facebook.react.runtime.hermes.HermesInstance (React Native): the Hermes runtime
 * factory. No engine is behind it.
 */
package com.facebook.react.runtime.hermes

import com.facebook.react.runtime.JSRuntimeFactory

class HermesInstance : JSRuntimeFactory("Hermes")
