/*
 * Stand-in for Okta OIDC's AuthorizationStatus: how a sign-in or sign-out call ended.
 */
package com.okta.oidc;

public enum AuthorizationStatus {
    AUTHORIZED,
    SIGNED_OUT,
    CANCELED,
    ERROR,
    EMAIL_VERIFICATION_AUTHENTICATED,
    EMAIL_VERIFICATION_UNAUTHENTICATED
}
