// Stand-in for React Native's CallInvokerHolderImpl: the holder of the JavaScript call invoker (no
// JavaScript engine here, so nothing hands one out).
package com.facebook.react.turbomodule.core;

public class CallInvokerHolderImpl {
}
