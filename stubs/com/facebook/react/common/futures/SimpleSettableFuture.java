/*
 * Stand-in for com.facebook.react.common.futures.SimpleSettableFuture (React Native): a future
 * completed once by set or setException.
 */
package com.facebook.react.common.futures;

public class SimpleSettableFuture<T> extends futures.FutureTask<T> {
}
