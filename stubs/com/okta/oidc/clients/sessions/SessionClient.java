/*
 * Stand-in for Okta OIDC's SessionClient: the tokens of the signed-in session. No server is
 * reached, so a session has tokens only once they are stored, and reading none fails as Okta does.
 */
package com.okta.oidc.clients.sessions;

import com.okta.oidc.util.AuthorizationException;

public class SessionClient {
    // The tokens of a session: access, id and refresh token.
    public static final class Tokens {
        public final String accessToken;
        public final String idToken;
        public final String refreshToken;

        public Tokens(String accessToken, String idToken, String refreshToken) {
            this.accessToken = accessToken;
            this.idToken = idToken;
            this.refreshToken = refreshToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

    private Tokens tokens;

    public void setTokens(Tokens tokens) {
        this.tokens = tokens;
    }

    public Tokens getTokens() throws AuthorizationException {
        if (tokens == null) {
            throw new AuthorizationException("No tokens stored");
        }
        return tokens;
    }

    public void clear() {
        tokens = null;
    }
}
