/*
 * Stand-in for the key framework's credential and sync server (not served): an HTTP server on
 * 127.0.0.1 with an ephemeral port that speaks the protocol TRServer, AuthSession and CryptoUtil
 * define. It lives in the framework's package to use the same CryptoUtil.
 *
 * Every request goes to /api/<name> (a GET when it has no body). The ID header (plain JSON)
 * names the phone by AuthorizationID = Base64 of its public key; the Auth header is CryptoUtil text under the phone's
 * EncryptionKey (for /api/authorize: under TRServer.codeKey(code), so the server finds the code by
 * trying the codes it holds); a body is CryptoUtil text under the request's ClientChallenge. A
 * reply carries an Auth header {SyncCode, ClientChallenge (echoed), ServerSupportsVersionInfo}
 * under the request's key and an ApiVersion header; a success body is Base64 of the gzipped JSON
 * sealed unpadded under the challenge, an error body {ErrorCode, Message} sealed padded. A request
 * the server can't read (unknown code or phone, a broken Auth header) gets a 401 without Auth
 * header, as nothing readable can be sent; a revoked phone gets a 401 with one.
 *
 * The store, seeded in the server's own JSON shapes, by seed(JSONObject) or by the setters:
 *   {"authorize": {"<code>": {authorize reply: SerialNumber, KpinToken, SyncToken, ApiVersion,
 *                              EncryptionKey, AuthorizationID - each optional, missing ones made}},
 *    "credentials": {credential object: EnvironmentPublicKeys, ProtoCredentials, Credentials...},
 *    "owners": [OwnerEntry JSON], "devicenames": [BeaconDeviceRecord JSON],
 *    "remotecookies": [ModuleRecord JSON], "firmwaresets": {"<OwnerID>": [FirmwareSet JSON]},
 *    "rtccookie": {"<DeviceSerialNumber>": "<Data b64>"}}
 * An authorization code is used once. Uploads and other request bodies are kept per name
 * (received("activity"), received("install/confirm") ...); install steps answer {}. failNext and
 * breakNext make the next request of a name fail with an error body or a body cut short;
 * revokeAuthorizations makes each known phone's next request a 401.
 *
 * Use: CredentialServer server = CredentialServer.start(); server.seed(...); server.use() sets
 * the system property trframework.server.url to url(); stop() ends it and clears the property.
 */
package com.brivono.fs.trframework;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CredentialServer {

    /** The API version this server speaks, sent back in the ApiVersion header. */
    public static final int API_VERSION = 9;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** One authorized phone, known by the Base64 of its public key. */
    private static final class Phone {
        byte[] encryptionKey;
        boolean revoked;
    }

    /** A scripted failure for the next request of one name. */
    private static final class Fault {
        int status;
        String errorCode;
        String message;
    }

    private final HttpServer http;
    private final JSONObject store = new JSONObject();
    private final Map<String, Phone> phones = new HashMap<>();
    private final Map<String, List<Object>> received = new HashMap<>();
    private final Map<String, Fault> faults = new HashMap<>();
    private long nextSerialNumber = 1000001;
    private int revision;

    private CredentialServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static CredentialServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CredentialServer server = new CredentialServer(http);
        http.createContext("/api/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points the framework at this server. */
    public CredentialServer use() {
        System.setProperty(TRServer.SERVER_URL_PROPERTY, url());
        return this;
    }

    public void stop() {
        http.stop(0);
        if (url().equals(System.getProperty(TRServer.SERVER_URL_PROPERTY))) {
            System.clearProperty(TRServer.SERVER_URL_PROPERTY);
        }
    }

    // ---- the store ----

    /** Merges seed (the shape in the class comment) into the store, key by key. */
    public synchronized CredentialServer seed(JSONObject seed) {
        try {
            for (Iterator<String> keys = seed.keys(); keys.hasNext(); ) {
                String name = keys.next();
                Object value = seed.get(name);
                Object held = store.opt(name);
                if (value instanceof JSONObject && held instanceof JSONObject && !name.equals("credentials")) {
                    JSONObject map = (JSONObject) value;
                    for (Iterator<String> inner = map.keys(); inner.hasNext(); ) {
                        String key = inner.next();
                        ((JSONObject) held).put(key, map.get(key));
                    }
                } else {
                    store.put(name, value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        revision++;
        return this;
    }

    public CredentialServer addAuthorizationCode(String code, JSONObject reply) {
        return seed(one("authorize", one(code, reply == null ? new JSONObject() : reply)));
    }

    /** The /api/credentials reply, as JSON text of the credential object. */
    public CredentialServer setCredentials(String json) {
        return seed(one("credentials", parse(json)));
    }

    public CredentialServer setOwners(String jsonArray) {
        return seed(one("owners", parse(jsonArray)));
    }

    public CredentialServer setDeviceNames(String jsonArray) {
        return seed(one("devicenames", parse(jsonArray)));
    }

    /** The bodies the framework sent to /api/<name>, oldest first. */
    public synchronized List<Object> received(String name) {
        List<Object> bodies = received.get(name);
        return bodies == null ? new ArrayList<>() : new ArrayList<>(bodies);
    }

    /** The next request to /api/<name> gets status with the error body {ErrorCode, Message}. */
    public synchronized void failNext(String name, int status, String errorCode, String message) {
        Fault fault = new Fault();
        fault.status = status;
        fault.errorCode = errorCode;
        fault.message = message;
        faults.put(name, fault);
    }

    /** The next request to /api/<name> gets a success reply whose body is cut short. */
    public synchronized void breakNext(String name) {
        faults.put(name, new Fault());
    }

    public synchronized void revokeAuthorizations() {
        for (Phone phone : phones.values()) {
            phone.revoked = true;
        }
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            byte[] payload = exchange.getRequestBody().readAllBytes();
            String auth = exchange.getRequestHeaders().getFirst("Auth");
            JSONObject id = parse(exchange.getRequestHeaders().getFirst("ID"), JSONObject.class);
            String phoneId = id == null ? null : id.optString("AuthorizationID", null);
            synchronized (this) {
                // The key of Auth: the phone's, or for authorize the code's whose key opens it.
                String code = null;
                byte[] key = null;
                Phone phone = name.equals("authorize") ? null : phones.get(phoneId);
                JSONObject authJson = null;
                if (name.equals("authorize")) {
                    JSONObject codes = store.optJSONObject("authorize");
                    for (Iterator<String> it = codes == null ? null : codes.keys(); it != null && it.hasNext() && authJson == null; ) {
                        code = it.next();
                        key = TRServer.codeKey(code);
                        authJson = parse(CryptoUtil.decryptString(null, key, auth, true), JSONObject.class);
                    }
                } else if (phone != null && auth != null) {
                    key = phone.encryptionKey;
                    authJson = parse(CryptoUtil.decryptString(null, key, auth, true), JSONObject.class);
                }
                String challenge = authJson == null ? null : authJson.optString("ClientChallenge", null);
                if (challenge == null) {
                    reply(exchange, 401, null, null);
                    return;
                }
                Object body = null;
                if (payload.length > 0) {
                    body = parse(CryptoUtil.decryptString(null, Base64.getDecoder().decode(challenge),
                            new String(payload, StandardCharsets.UTF_8), true), Object.class);
                    if (body == null) {
                        error(exchange, key, challenge, 400, "BadRequest", "The body can't be read");
                        return;
                    }
                }
                if (phone != null && phone.revoked) {
                    error(exchange, key, challenge, 401, "AuthorizationRevoked", "This phone's authorization was revoked");
                    return;
                }
                Fault fault = faults.remove(name);
                if (fault != null && fault.errorCode != null) {
                    error(exchange, key, challenge, fault.status, fault.errorCode, fault.message);
                    return;
                }
                received.computeIfAbsent(name, n -> new ArrayList<>()).add(body);
                Object answer = answer(name, code, phoneId, body);
                if (answer == null) {
                    error(exchange, key, challenge, 404, "NotFound", "No data for /api/" + name);
                    return;
                }
                byte[] sealed = sealBody(challenge, answer.toString());
                if (fault != null) {
                    sealed = Arrays.copyOf(sealed, sealed.length / 2);
                }
                reply(exchange, 200, authHeader(key, challenge), sealed);
            }
        } catch (Exception e) {
            reply(exchange, 500, null, null);
        }
    }

    /** The reply value of a readable request, or null when the store has none. */
    private Object answer(String name, String code, String phoneId, Object body) throws JSONException {
        JSONObject request = body instanceof JSONObject ? (JSONObject) body : new JSONObject();
        switch (name) {
            case "authorize": {
                if (!request.optString("PublicKey").equals(phoneId) || !code.equals(request.optString("AuthorizationCode"))) {
                    return null;
                }
                JSONObject reply = new JSONObject(store.getJSONObject("authorize").remove(code).toString());
                Phone phone = new Phone();
                putIfAbsent(reply, "AuthorizationID", randomB64());
                putIfAbsent(reply, "EncryptionKey", randomB64());
                putIfAbsent(reply, "KpinToken", randomB64());
                putIfAbsent(reply, "SyncToken", randomB64());
                putIfAbsent(reply, "SerialNumber", nextSerialNumber++);
                putIfAbsent(reply, "ApiVersion", API_VERSION);
                phone.encryptionKey = Base64.getDecoder().decode(reply.getString("EncryptionKey"));
                phones.put(phoneId, phone);
                return reply;
            }
            case "credentials":
                return store.has("credentials") ? store.get("credentials") : new JSONObject();
            case "owners":
            case "devicenames":
            case "remotecookies":
                return store.has(name) ? store.get(name) : new JSONArray();
            case "firmwaresets": {
                JSONObject sets = store.optJSONObject("firmwaresets");
                Object owned = sets == null ? null : sets.opt(request.optString("OwnerID"));
                return owned != null ? owned : new JSONArray();
            }
            case "rtccookie": {
                JSONObject values = store.optJSONObject(name);
                Object value = values == null ? null : values.opt(request.optString("DeviceSerialNumber"));
                return value == null ? null : one("Data", value);
            }
            default:
                // activity, debuglogs and the install steps: kept above, answered empty.
                return new JSONObject();
        }
    }

    // ---- replies ----

    private void error(HttpExchange exchange, byte[] key, String challenge, int status, String errorCode, String message)
            throws IOException {
        String json = json("ErrorCode", errorCode, "Message", message).toString();
        String sealed = CryptoUtil.encryptString(null, Base64.getDecoder().decode(challenge), json, true);
        reply(exchange, status, authHeader(key, challenge), sealed.getBytes(StandardCharsets.US_ASCII));
    }

    private String authHeader(byte[] key, String challenge) {
        JSONObject auth = json("SyncCode", String.format("%04d", revision % 10000),
                "ClientChallenge", challenge, "ServerSupportsVersionInfo", true);
        return CryptoUtil.encryptString(null, key, auth.toString(), true);
    }

    /** A success body: Base64 of the gzipped JSON sealed unpadded under the client challenge. */
    private static byte[] sealBody(String challenge, String json) throws IOException {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        byte[] sealed = CryptoUtil.encryptBytes(Base64.getDecoder().decode(challenge), zipped.toByteArray(), false);
        return Base64.getEncoder().encode(sealed);
    }

    private static void reply(HttpExchange exchange, int status, String auth, byte[] body) throws IOException {
        if (auth != null) {
            exchange.getResponseHeaders().set("Auth", auth);
        }
        exchange.getResponseHeaders().set("ApiVersion", String.valueOf(API_VERSION));
        byte[] bytes = body == null ? new byte[0] : body;
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- JSON ----

    private static JSONObject one(String key, Object value) {
        return json(key, value);
    }

    /** An object of the given keys and values, in pairs. */
    private static JSONObject json(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object parse(String json) {
        Object value = parse(json, Object.class);
        if (value == null) {
            throw new IllegalArgumentException("Not JSON: " + json);
        }
        return value;
    }

    /** The JSON value of text when it is of type, else null. */
    private static <T> T parse(String text, Class<T> type) {
        try {
            Object value = text == null ? null : new JSONTokener(text).nextValue();
            return type.isInstance(value) && !(value instanceof String) ? type.cast(value) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    private static void putIfAbsent(JSONObject json, String key, Object value) throws JSONException {
        if (!json.has(key)) {
            json.put(key, value);
        }
    }

    private static String randomB64() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
