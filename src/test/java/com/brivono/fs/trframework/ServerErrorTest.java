/*
 * The error model of a server reply: AuthSession checks and decrypts it, TRError turns it into
 * the framework error. A server error body {ErrorCode, Message} gives its own error, a 401 gives
 * AuthorizationInvalidated, an Auth header that can't be read or that answers another challenge
 * gives the server code of that failure, and an empty sync body an unexpected response.
 */
package com.brivono.fs.trframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {

    private static final byte[] AES_KEY = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    private final AuthSession session = new AuthSession(AES_KEY, "test phone");

    @Test
    public void errorBodyGivesItsErrorAnd401GivesAuthorizationInvalidated() {
        HttpResponseData badPin = reply(400, authHeader(session.clientChallenge),
                body("{\"ErrorCode\":\"BadPin\",\"Message\":\"Wrong PIN\"}"));
        assertEquals(TRFrameworkError.TRFrameworkErrorBadPin, serverError(badPin).getErrorCode());

        HttpResponseData unauthorized = reply(401, authHeader(session.clientChallenge),
                body("{\"ErrorCode\":\"NotKnown\",\"Message\":\"No\"}"));
        assertEquals(TRFrameworkError.TRFrameworkErrorAuthorizationInvalidated,
                serverError(unauthorized).getErrorCode());

        HttpResponseData other = reply(500, authHeader(session.clientChallenge),
                body("{\"ErrorCode\":\"NotKnown\",\"Message\":\"No\"}"));
        assertEquals(Long.valueOf(TRServerErrorCode.TRServerErrorCodeAppError.getCode()),
                serverError(other).getUnderlyingError());
    }

    @Test
    public void unreadableOrForeignAuthHeaderGivesItsServerCode() {
        TRError unreadable = session.parseAuthResponse(reply(200, "AAAA", null));
        assertEquals(TRFrameworkError.TRFrameworkErrorUndefined, unreadable.getErrorCode());
        assertEquals(Long.valueOf(TRServerErrorCode.TRServerErrorCodeDecryptFailed.getCode()),
                unreadable.getUnderlyingError());

        String otherChallenge = Base64.encodeToString(new byte[16], Base64.NO_WRAP);
        TRError replayed = session.parseAuthResponse(reply(200, authHeader(otherChallenge), null));
        assertEquals(Long.valueOf(TRServerErrorCode.TRServerErrorCodeClientChallengeMismatch.getCode()),
                replayed.getUnderlyingError());
    }

    @Test
    public void emptySyncBodyIsAnUnexpectedResponse() {
        HttpResponseData ok = reply(200, authHeader(session.clientChallenge), new byte[0]);
        assertNull(session.parseAuthResponse(ok));
        assertNull(session.parseBody(ok, false));
        TRError error = TRServer.forwardParseKeys(ok, session.body);
        assertEquals(Long.valueOf(TRServerErrorCode.TRServerErrorCodeUnexpectedResponse.getCode()),
                error.getUnderlyingError());
    }

    /** What the framework makes of an error reply: checked, decrypted, then mapped. */
    private TRError serverError(HttpResponseData reply) {
        assertNull(session.parseAuthResponse(reply));
        assertNull(session.parseBody(reply, !reply.isSuccess()));
        return TRError.fromServerResponse((JSONObject) session.body, reply, null);
    }

    /** The Auth header a server sends: its JSON under the installation's key. */
    private static String authHeader(String clientChallenge) {
        return CryptoUtil.encryptString(null, AES_KEY,
                "{\"SyncCode\":\"1234\",\"ClientChallenge\":\"" + clientChallenge + "\"}", true);
    }

    /** A reply body: the JSON under the request's client challenge, in Base64. */
    private byte[] body(String json) {
        byte[] key = Base64.decode(session.clientChallenge, Base64.DEFAULT);
        return CryptoUtil.encryptString(null, key, json, true).getBytes(StandardCharsets.US_ASCII);
    }

    private static HttpResponseData reply(int status, String auth, byte[] body) {
        ConnectionRequest request = new ConnectionRequest();
        request.setUrl("https://server.example/api/credentials");
        HttpResponseData reply = new HttpResponseData();
        reply.setRequest(request);
        reply.setStatusCode(status);
        HashMap<String, List<String>> headers = new HashMap<>();
        headers.put("Auth", Collections.singletonList(auth));
        reply.setHeaders(headers);
        reply.setBody(body);
        return reply;
    }
}
