package com.brivono.fs.trframework;

import android.util.Base64;
import android.util.JsonReader;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

/**
 * Responsible for preparing request headers, and parsing response headers and bodies, for this
 * phase.
 */
class AuthSession {

    private String authorizationId;
    private final byte[] aesKey;
    private final String hardwareInfo;

    String syncCode;
    byte[] publicKey;
    byte[] secretKey;
    Object body;

    String localSyncCode;
    private final int encryptionVersion = 3;
    String clientChallenge;
    private String serverChallenge;

    boolean serverSupportsVersionInfo = false;
    int apiVersion = 0;

    /**
     * Initializes the object.
     *
     * @param aesKey the key used in header encryption
     * @param hardwareInfo this device's hardware info
     */
    public AuthSession(final byte[] aesKey,
                final String hardwareInfo) {

        this.aesKey = aesKey;
        this.hardwareInfo = hardwareInfo;

        // One challenge is made per session. The server must send this same value back for
        // parseAuthResponse to succeed.
        this.clientChallenge = this.generateClientChallenge();

        this.localSyncCode = "0000";
    }

    /**
     * Determines whether the challenge was successful or not
     *
     * @param result the HTTP result that contains the headers that need to be parsed to determine whether the
     * challenge was successful or not
     * @return null on success, otherwise the error
     */
    public final TRError parseAuthResponse(final HttpResponseData result) {

        TRError trError = null;

        try {

            // The decrypted Auth header must contain both SyncCode and ClientChallenge. Each
            // missing piece returns its own error.
            final String auth = result.getHeader("Auth");

            if (auth == null) {
                return TRError.missingHeaderField("Auth", result);
            }

            final String decryptedAuth = CryptoUtil.decryptString(
                this.secretKey,
                this.aesKey,
                auth,
                this.isEncryptionEnabled()
            );

            if (decryptedAuth == null) {
                return TRError.fromServerCode(
                    TRServerErrorCode.TRServerErrorCodeDecryptFailed,
                    result,
                    null
                );
            }

            AppLogger.logInfo(this.getClass(), "parseResponse", "Auth Header JSON: " + decryptedAuth);

            final JSONObject json = new JSONObject(decryptedAuth);

            // syncCode and serverChallenge are set before they are checked, so they may already
            // hold values when an error is returned.
            this.syncCode = JsonUtils.getString(json, "SyncCode");

            this.serverChallenge = JsonUtils.getString(
               json,
               "ClientChallenge"
            );

            this.serverSupportsVersionInfo = JsonUtils.optBoolean(
                json,
                "ServerSupportsVersionInfo",
                false
            );

            if (this.serverChallenge == null) {
                return TRError.missingHeaderField(
                    "Auth.ClientChallenge",
                    result
                );
            }

            if (this.syncCode == null) {
                return TRError.missingHeaderField(
                    "Auth.SyncCode",
                    result
                );
            }

            // This fails unless the server sent back the exact challenge this session generated.
            if (!this.isChallengeMatched()) {
                return TRError.fromServerCode(
                    TRServerErrorCode.TRServerErrorCodeClientChallengeMismatch,
                    result,
                    null
                );
            }

            // apiVersion is read only after every check passes. A missing or bad header gives 0.
            this.apiVersion = ParseUtils.parseIntOrDefault(result.getHeader("ApiVersion"), 0);

        } catch (final Exception e) {
            trError = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, e);
        }

        return trError;
    }

    public final TRError parseBody(final HttpResponseData result, final boolean isErrorResponse) {

        TRError trError = null;

        try {

            // when enabled, the client challenge sent with this request is the body key
            byte[] key = this.aesKey;

            if (this.isEncryptionEnabled()) {
                // isEncryptionEnabled always returns true, so the body key is the 16 bytes decoded
                // from clientChallenge.
                key = Base64.decode(
                    this.clientChallenge,
                    Base64.DEFAULT
                );
            }

            final Object body = result.getBody();
            byte[] rawBytes = null;

            if (body instanceof byte[]) {

                rawBytes = (byte[]) body;

                // An empty body, or a body that is not a byte array, leaves this.body unchanged
                // and returns no error.
                if (rawBytes.length > 0) {

                    final byte[] decodedBytes = Base64.decode(
                        rawBytes,
                        Base64.DEFAULT
                    );

                    if (isErrorResponse) {

                        // decrypted as a string and parsed as JSON when possible
                        final String decryptedBody = CryptoUtil.decryptToString(
                            this.secretKey,
                            key,
                            decodedBytes,
                            this.isEncryptionEnabled()
                        );

                        final Object parsedBody = this.parseBodyString(decryptedBody);

                        // An error body becomes a JSON object, a JSON array, or, if neither
                        // parses, the decrypted string itself.
                        this.body = (parsedBody != null) ? parsedBody : decryptedBody;

                        AppLogger.logInfo(this.getClass(), "parseBody", "Body JSON: " + decryptedBody);

                    } else {

                        final byte[] bytes = CryptoUtil.decryptBytes(
                            this.secretKey,
                            key,
                            decodedBytes,
                            !this.isEncryptionEnabled()
                        );

                        // the decrypted bytes are read as a stream, gunzipped when enabled
                        final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                        final InputStreamReader reader;

                        if (this.isEncryptionEnabled()) {

                            final GZIPInputStream gzip = new GZIPInputStream(
                                new BufferedInputStream(inputStream)
                            );

                            reader = new InputStreamReader(gzip);

                        } else {
                            reader = new InputStreamReader(inputStream
                            );
                        }

                        // The reader streams the decoded payload. Whoever consumes this.body must
                        // close it to release the streams beneath it.
                        this.body = new JsonReader(reader);
                    }
                }
            }

        } catch (final Exception e) {
            trError = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, e);
        }

        return trError;
    }

    public final HashMap<String, String> buildRequestHeaders() {

        // This call must run before buildAuthJson, because it sets authorizationId from publicKey,
        // and the Auth JSON includes that value.
        final String encryptionHeader = this.buildEncryptionHeaderJson();
        final String authHeader = this.buildAuthJson();

        // only encrypt auth header
        final String encryptedAuth = CryptoUtil.encryptString(
            this.secretKey,
            this.aesKey,
            authHeader,
            this.isEncryptionEnabled()
        );

        final HashMap<String, String> headers = new HashMap<>();

        // The ID header is sent as plain JSON so the server can read AuthorizationID and
        // EncryptionVersion before decrypting Auth.
        headers.put("ID", encryptionHeader);
        headers.put("Auth", encryptedAuth);
        headers.put("apiVersion", String.valueOf(9));

        return headers;
    }

    public final boolean isEncryptionEnabled() {
        return true;
    }

    private Object parseBodyString(final String plaintext) {

        final Object obj = JsonUtils.parseObject(plaintext);

        return (obj != null) ? obj : JsonUtils.parseArray(plaintext);
    }

    private String buildAuthJson() {

        final HashMap<String, Object> authHeader = new HashMap<>();

        authHeader.put("AuthorizationID", this.authorizationId);
        authHeader.put("SyncCode", this.localSyncCode);
        authHeader.put("HardwareInfo", this.hardwareInfo);
        authHeader.put("ClientChallenge", this.clientChallenge);

        return JsonUtils.toJsonString(authHeader);
    }

    private boolean isChallengeMatched() {

        boolean isChallengeMatched = false;

        // This returns false if either challenge is missing, so a null value never counts as a
        // match.
        if (this.clientChallenge != null && this.serverChallenge != null) {
            isChallengeMatched = this.clientChallenge.equals(this.serverChallenge);
        }

        return isChallengeMatched;
    }

    private String buildEncryptionHeaderJson() {

        if (this.publicKey != null) {
            this.authorizationId = Base64.encodeToString(this.publicKey, Base64.NO_WRAP);
        }

        final HashMap<String, Object> encryptionHeader = new HashMap<>();

        encryptionHeader.put("AuthorizationID", this.authorizationId);
        encryptionHeader.put("EncryptionVersion", 3);

        return JsonUtils.toJsonString(encryptionHeader);
    }

    private String generateClientChallenge() {

        final byte[] clientChallengeBytes = CryptoUtil.randomBytes(16);

        // Sixteen random bytes give a 24-character Base64 string. NO_WRAP keeps it on one line,
        // which matters because it is sent in a header and compared with equals().
        return Base64.encodeToString(
            clientChallengeBytes,
            Base64.NO_WRAP
        );
    }
}
