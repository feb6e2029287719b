/*
 * Stand-in for Okta OIDC's AuthorizationException: a failed authorization step.
 */
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    public AuthorizationException(String message) {
        super(message);
    }
}
