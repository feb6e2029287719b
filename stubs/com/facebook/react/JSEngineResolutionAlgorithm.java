/*
 * Stand-in for com.facebook.react.JSEngineResolutionAlgorithm (React Native): which JavaScript
 * engine a host asks for.
 */
package com.facebook.react;

public enum JSEngineResolutionAlgorithm {
    JSC,
    HERMES
}
