/*
 * Stand-in for Okta OIDC's ResultCallback: told how an asynchronous call ended.
 */
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
