/*
 * Client of the credential and sync server. It exchanges an authorization code for the phone's
 * server identity, runs a sync (uploads of activity and debug logs, then a download of credentials,
 * owners, device names, remote-programming cookies and firmware sets into the database), and
 * runs the single requests the framework needs (RTC cookie, installs). Requests go
 * through RequestTask/HttpExecutor with the headers AuthSession builds; replies are checked and
 * decrypted by AuthSession and then handed to a ResponseParser.
 *
 * The server's address is the "dns" config value (set by setAuthorizationCode); "https://" is put
 * in front of a bare host name. The system property trframework.server.url, when set, replaces it
 * (for a local server).
 *
 * Protocol: every request goes to <base>/api/<name> with AuthSession's headers and, when it
 * has one, a body that is JSON encrypted by CryptoUtil (padded, Base64) under the 16 bytes of the
 * request's ClientChallenge, the key the reply body comes back under. The Auth header's key is the
 * stored encryption key, except for /api/authorize, which is keyed by the first 16 bytes of
 * SHA-256(code). Names and bodies: authorize {AuthorizationCode, PublicKey (b64 of the raw 64-byte
 * X||Y), HardwareInfo} -> {AuthorizationID (b64), EncryptionKey (b64), KpinToken (b64), SyncToken,
 * SerialNumber, ApiVersion}; credentials {GpsLatitude, GpsLongitude, Radius} -> the credential
 * object DatabaseManager.bulkInsertCookiesFromJsonReader reads; owners -> [OwnerEntry JSON];
 * devicenames -> [BeaconDeviceRecord JSON]; remotecookies -> [ModuleRecord JSON]; firmwaresets
 * {OwnerID} -> [FirmwareSet JSON]; activity [TrackingRecord JSON]; debuglogs [TRDebugLogV1 JSON];
 * rtccookie {DeviceSerialNumber} -> {Data (b64)}; install/inventory, install/assignroom,
 * install/assignmodule, install/confirm {DeviceSerialNumber, OwnerID, DeviceNameID,
 * ReplacementReason}.
 */
package com.brivono.fs.trframework;

import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TRServer {

    /** Turns a checked, decrypted reply body into stored data; returns null on success. */
    public interface ResponseParser {
        TRError parseResponse(HttpResponseData result, Object data);
    }

    public interface ByteArrayCallback {
        void onComplete(TRError error, byte[] data);
    }

    public interface StringCallback {
        void onResult(TRError error, String value);
    }

    public interface FirmwareSetsCallback {
        void onComplete(ArrayList firmwareSets, TRError error);
    }

    public interface JsonCallback {
        void onComplete(TRError error, JSONObject result);
    }

    public interface TRObjectDelegate {
        void onComplete(Object result, TRError error);
    }

    public interface TRRtcUpdateCookieDelegate {
        void onComplete(TRError error, byte[] cookie, long serialNumber);
    }

    public static final String SERVER_URL_PROPERTY = "trframework.server.url";

    // Upload batch sizes; each batch is one request.
    private static final int UPLOAD_BATCH = 100;
    private static final int REQUEST_TIMEOUT_MS = 30000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicInteger requestIds = new AtomicInteger();
    private volatile boolean syncActive;
    private byte[] lastRtcCookie;

    TRServer() {
    }

    // ---- address and identity ----

    /** The base URL of the server, or null while no server address is known. */
    static String baseUrl(String dns) {
        String override = System.getProperty(SERVER_URL_PROPERTY);
        if (override != null && override.length() > 0) {
            return trimSlash(override);
        }
        if (dns == null || dns.length() == 0) {
            return null;
        }
        if (dns.startsWith("http://") || dns.startsWith("https://")) {
            return trimSlash(dns);
        }
        return "https://" + trimSlash(dns);
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The sync URL of an authorized framework, or null when it is not authorized. */
    String getSyncUrl() {
        DatabaseManager db = DatabaseManager.getInstance();
        if (db == null || !db.hasDnsAndKey()) {
            return null;
        }
        return baseUrl(db.getDnsValue());
    }

    private static String hardwareInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    private AuthSession newAuthSession() {
        return newAuthSession(DatabaseManager.getInstance().getEncryptionKey());
    }

    private AuthSession newAuthSession(byte[] aesKey) {
        DatabaseManager db = DatabaseManager.getInstance();
        AuthSession session = new AuthSession(aesKey, hardwareInfo());
        session.publicKey = db.getPhonePublicKey();
        session.secretKey = db.getPhonePrivateKey();
        return session;
    }

    // ---- transport ----

    /**
     * Posts body (a JSON object or array, or null) to path, checks and decrypts the reply, hands
     * it to parser and reports the result to done on the request thread.
     */
    private void post(final String path, final Object body, final ResponseParser parser, final Object parserData,
            final TRFramework.TRErrorDelegate done) {
        post(path, body, DatabaseManager.getInstance().getEncryptionKey(), parser, parserData, done);
    }

    /** As post above, with aesKey as the key of the Auth header and the bodies. */
    private void post(final String path, final Object body, final byte[] aesKey, final ResponseParser parser,
            final Object parserData, final TRFramework.TRErrorDelegate done) {
        final String base = baseUrl(DatabaseManager.getInstance().getDnsValue());
        if (base == null) {
            notifyError(done, new TRError(TRFrameworkError.TRFrameworkErrorApiNotInitialized));
            return;
        }
        final AuthSession auth = newAuthSession(aesKey);
        final ConnectionRequest request = new ConnectionRequest();
        request.setUrl(base + path);
        request.setTimeoutMillis(REQUEST_TIMEOUT_MS);
        request.setHeaders(auth.buildRequestHeaders());
        request.setContentType("application/json");
        if (body != null) {
            String json = body.toString();
            // Bodies travel under the request's client challenge, as the replies do.
            byte[] bodyKey = Base64.decode(auth.clientChallenge, Base64.DEFAULT);
            String sent = CryptoUtil.encryptString(auth.secretKey, bodyKey, json, true);
            request.setPayload(TextCodecUtils.stringToUtf8Bytes(sent));
        }
        final String requestId = String.valueOf(requestIds.incrementAndGet());
        executor.execute(() -> {
            RequestTask task = new RequestTask(result -> {
                if (result != null) {
                    result.setRequestId(requestId);
                }
                TRError error;
                try {
                    error = checkResponse(auth, result, parser, parserData);
                } catch (RuntimeException e) {
                    // A reply the parsers can't read ends the request like any other failure.
                    error = TRError.unexpectedResponse(path, result, e);
                }
                notifyError(done, error);
            });
            task.doInBackground(request);
        });
    }

    private static TRError checkResponse(AuthSession auth, HttpResponseData result, ResponseParser parser, Object parserData) {
        if (result == null || result.getException() != null) {
            return TRError.networkFailure(result);
        }
        TRError error = auth.parseAuthResponse(result);
        if (error == null) {
            error = auth.parseBody(result, !result.isSuccess());
        }
        if (error == null && !result.isSuccess()) {
            // An error reply carries {ErrorCode, Message}, which go into the error's message; a
            // 401 without one is still refused.
            JSONObject json = auth.body instanceof JSONObject ? (JSONObject) auth.body : new JSONObject();
            java.util.HashMap<String, String> extra = new java.util.HashMap<>();
            extra.put("ErrorCode", json.optString("ErrorCode", null));
            extra.put("Message", json.optString("Message", null));
            return TRError.fromServerResponse(json, result, extra);
        }
        if (error == null && parser != null) {
            Object body = auth.body;
            // A success body comes as a JsonReader over the decrypted, gunzipped text; the parsers
            // take the JSON value it holds.
            if (body instanceof JsonReader) {
                try (JsonReader reader = (JsonReader) body) {
                    body = readJson(reader);
                } catch (Exception e) {
                    return TRError.unexpectedResponse(result.getUrl(), result, e);
                }
            }
            error = parser.parseResponse(result, parserData != null ? parserData : body);
        }
        return error;
    }

    /** The JSON value next in reader: a JSONObject, JSONArray, String, Number, Boolean or NULL. */
    private static Object readJson(JsonReader reader) throws java.io.IOException, org.json.JSONException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), readJson(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(readJson(reader));
                }
                reader.endArray();
                return array;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            case NUMBER:
                return new org.json.JSONTokener(reader.nextString()).nextValue();
            default:
                return reader.nextString();
        }
    }

    private static void notifyError(TRFramework.TRErrorDelegate delegate, TRError error) {
        if (delegate != null) {
            delegate.onComplete(error);
        }
    }

    // ---- authorization ----

    /**
     * Exchanges an authorization code for this phone's identity on the server. The phone's key
     * pair is made first if it has none, and its public key goes with the code.
     */
    void authorize(String code, String pin, TRFramework.TRErrorDelegate delegate) {
        DatabaseManager db = DatabaseManager.getInstance();
        if (!db.hasPhonePublicKey()) {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
                generator.initialize(new java.security.spec.ECGenParameterSpec("secp256r1"));
                java.security.KeyPair pair = generator.generateKeyPair();
                // The lock protocol takes raw keys: the 32-byte private scalar and the public
                // point as X||Y (32 bytes each).
                java.security.interfaces.ECPublicKey publicKey = (java.security.interfaces.ECPublicKey) pair.getPublic();
                byte[] publicRaw = new byte[64];
                copyUnsigned(publicKey.getW().getAffineX(), publicRaw, 0);
                copyUnsigned(publicKey.getW().getAffineY(), publicRaw, 32);
                byte[] privateRaw = new byte[32];
                copyUnsigned(((java.security.interfaces.ECPrivateKey) pair.getPrivate()).getS(), privateRaw, 0);
                db.setPhonePrivateKey(privateRaw);
                db.setPhonePublicKey(publicRaw);
            } catch (Exception e) {
                notifyError(delegate, TRError.undefinedError("Unable to create the phone key pair", e));
                return;
            }
        }
        db.setPendingUserPin(pin);
        JSONObject body = new JSONObject();
        try {
            body.put("AuthorizationCode", code);
            body.put("PublicKey", Base64.encodeToString(db.getPhonePublicKey(), Base64.NO_WRAP));
            body.put("HardwareInfo", hardwareInfo());
        } catch (Exception e) {
            notifyError(delegate, TRError.undefinedError("Unable to build the authorization request", e));
            return;
        }
        // Before authorization there is no shared key yet; the code itself is the secret both
        // sides know, so the first request is keyed by it. The reply brings the lasting key.
        post("/api/authorize", body, codeKey(code), new ServerResultSelector(this, 1), null, delegate);
    }

    /** The AES key of an authorize request: the first 16 bytes of SHA-256 of the code (UTF-8). */
    static byte[] codeKey(String code) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(code.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return java.util.Arrays.copyOf(hash, 16);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Writes value as an unsigned big-endian number into the 32 bytes of out at offset.
    private static void copyUnsigned(java.math.BigInteger value, byte[] out, int offset) {
        byte[] bytes = value.toByteArray();
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, offset + 32 - length, length);
    }

    /** Stores what the server returns for an authorization: the phone's identity and tokens. */
    private static TRError storeAuthorization(HttpResponseData result, Object data) {
        JSONObject json = data instanceof JSONObject ? (JSONObject) data : result.getJsonBody();
        if (json == null) {
            return TRError.unexpectedResponse("authorize", result, null);
        }
        DatabaseManager db = DatabaseManager.getInstance();
        String authorizationId = json.optString("AuthorizationID", null);
        if (authorizationId == null) {
            return TRError.missingBodyField("AuthorizationID", result);
        }
        db.setAuthorizationId(Base64.decode(authorizationId, Base64.DEFAULT));
        String encryptionKey = json.optString("EncryptionKey", null);
        if (encryptionKey != null) {
            db.setEncryptionKey(Base64.decode(encryptionKey, Base64.DEFAULT));
        }
        String kpinToken = json.optString("KpinToken", null);
        if (kpinToken != null) {
            db.setKpinToken(Base64.decode(kpinToken, Base64.DEFAULT));
        }
        String syncToken = json.optString("SyncToken", null);
        if (syncToken != null) {
            db.setSyncToken(syncToken);
        }
        if (json.has("SerialNumber")) {
            db.setSerialNumber(json.optLong("SerialNumber"));
        }
        if (json.has("ApiVersion")) {
            db.setServerApiVersion(json.optInt("ApiVersion"));
        }
        return null;
    }

    // ---- sync ----

    /**
     * Runs the sync the request asks for and reports to delegate once. Steps: upload activity and
     * debug logs (activity syncs), then credentials, owners, device names, remote cookies and
     * firmware sets (credential syncs).
     */
    void sync(TRSyncRequest request, TRFramework.TRErrorDelegate delegate) {
        if (syncActive) {
            notifyError(delegate, new TRError(TRFrameworkError.TRFrameworkErrorSyncActive));
            return;
        }
        if (getSyncUrl() == null) {
            notifyError(delegate, new TRError(TRFrameworkError.TRFrameworkErrorApiNotInitialized));
            return;
        }
        syncActive = true;
        TRFramework.TRErrorDelegate finish = error -> {
            syncActive = false;
            if (error == null && request.includesCredentials()) {
                DatabaseManager.getInstance().setLastCredentialSyncTime(System.currentTimeMillis());
            }
            notifyError(delegate, error);
        };
        if (request.includesActivity()) {
            uploadActivity(new ServerErrorForwarder(this, finish, request, 0));
        } else {
            onRequestChecked(finish, request, null);
        }
    }

    // Activity uploaded: go on to the credentials when the request includes them.
    private void onRequestChecked(TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        if (error != null || !request.includesCredentials()) {
            notifyError(delegate, error);
            return;
        }
        JSONObject body = new JSONObject();
        TRSyncGeoLocationProvider provider = request.getGeoLocationProvider();
        android.location.Location location = provider != null ? provider.getLocation() : null;
        if (location != null) {
            GeoFence fence = new GeoFence();
            fence.setLatitude(location.getLatitude());
            fence.setLongitude(location.getLongitude());
            fence.setRadius(provider.getSyncRadius());
            body = fence.toJsonObject();
        }
        post("/api/credentials", body, new ServerResultSelector(this, 0), null,
                new ServerErrorForwarder(this, delegate, request, 1));
    }

    // Credentials stored: fetch the owners.
    private void onCookieChecked(TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        if (error != null) {
            notifyError(delegate, error);
            return;
        }
        ArrayList<OwnerEntry> owners = new ArrayList<>();
        post("/api/owners", null, new ServerResultFactory(1, owners), null,
                new DeferredErrorCallback(this, new ServerErrorForwarder(this, delegate, request, 2), owners, 1));
    }

    // Owners stored: fetch each owner's device names, then report to delegate.
    private void onOwnersChecked(TRFramework.TRErrorDelegate delegate, ArrayList owners, TRError error) {
        if (error != null) {
            notifyError(delegate, error);
            return;
        }
        DatabaseManager db = DatabaseManager.getInstance();
        for (Object owner : owners) {
            // A sync brings every owner again: known ones are updated, with their image rows
            // (fillFromJson wrote the logo and image bytes to files).
            db.upsertRecord(OwnerEntry.class, (OwnerEntry) owner);
            if (((OwnerEntry) owner).images != null) {
                for (OwnerPhotoEntry image : ((OwnerEntry) owner).images) {
                    db.upsertRecord(OwnerPhotoEntry.class, image);
                }
            }
        }
        ArrayList<BeaconDeviceRecord> devices = new ArrayList<>();
        post("/api/devicenames", null, new ServerResultFactory(0, devices), null,
                new DeferredErrorCallback(this, delegate, devices, 0));
    }

    private void onDevicesChecked(TRFramework.TRErrorDelegate delegate, ArrayList devices, TRError error) {
        if (error == null) {
            DatabaseManager db = DatabaseManager.getInstance();
            ArrayList<Long> cleared = new ArrayList<>();
            for (Object item : devices) {
                BeaconDeviceRecord device = (BeaconDeviceRecord) item;
                // Each owner's old names go once, before its first new one is stored.
                Long ownerId = device.getOwnerId();
                if (ownerId != null && !cleared.contains(ownerId)) {
                    db.deleteDeviceNames(ownerId);
                    cleared.add(ownerId);
                }
                db.insertRecord(BeaconDeviceRecord.class, device);
            }
        }
        notifyError(delegate, error);
    }

    // Owners and device names stored: fetch the remote-programming cookies.
    private void onCookieSyncChecked(TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        if (error != null) {
            notifyError(delegate, error);
            return;
        }
        ArrayList<ModuleRecord> cookies = new ArrayList<>();
        TRFramework.TRErrorDelegate next = new ServerErrorForwarder(this, delegate, request, 4);
        post("/api/remotecookies", null, new ServerResultFactory(2, cookies), null, cookieError -> {
            if (cookieError == null) {
                for (ModuleRecord cookie : cookies) {
                    DatabaseManager.getInstance().upsertRecord(ModuleRecord.class, cookie);
                }
            }
            next.onComplete(cookieError);
        });
    }

    // Remote cookies stored: fetch the firmware sets of each owner in turn.
    private void onCookieRequestChecked(TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        if (error != null) {
            notifyError(delegate, error);
            return;
        }
        ArrayList<Long> ownerIds = new ArrayList<>(DatabaseManager.getInstance().getOwnerIds());
        if (ownerIds.isEmpty()) {
            onSyncChecked(delegate, request, null);
            return;
        }
        FirmwareSetsCallback done = (sets, firmwareError) -> onSyncChecked(delegate, request, firmwareError);
        long first = ownerIds.get(0);
        fetchFirmwareSets(first, new ServerCallbackAdapter(this, done, ownerIds, new ArrayList(), first));
    }

    private void onSyncChecked(TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        notifyError(delegate, error);
    }

    // ---- uploads ----

    /** Uploads the pending activity (tracking) records, then the pending debug logs. */
    void uploadActivity(TRFramework.TRErrorDelegate delegate) {
        int id = requestIds.incrementAndGet();
        uploadTracking(new TRServerErrorRelay(this, id, delegate, 0));
    }

    private void uploadTracking(TRFramework.TRErrorDelegate delegate) {
        final ArrayList<TrackingRecord> records = DatabaseManager.getInstance().getTrackingEntries(UPLOAD_BATCH);
        if (records == null || records.isEmpty()) {
            notifyError(delegate, null);
            return;
        }
        JSONArray body = new JSONArray();
        for (TrackingRecord record : records) {
            body.put(record.toJson(true));
        }
        post("/api/activity", body, null, null, error -> {
            if (error == null) {
                DatabaseManager.getInstance().deleteTrackingEntriesInBatches(records);
            }
            notifyError(delegate, error);
        });
    }

    private void uploadDebugLogs(TRFramework.TRErrorDelegate delegate) {
        final ArrayList<UploadStateLog> logs = DatabaseManager.getInstance().getPendingDebugLogs(UPLOAD_BATCH);
        if (logs == null || logs.isEmpty()) {
            notifyError(delegate, null);
            return;
        }
        JSONArray body = new JSONArray();
        for (UploadStateLog log : logs) {
            body.put(log.toJsonObject());
        }
        post("/api/debuglogs", body, null, null, error -> {
            if (error == null) {
                DatabaseManager.getInstance().deleteDebugLogsInBatches(logs);
            }
            notifyError(delegate, error);
        });
    }

    // ---- single requests ----

    /** Asks the server for a cookie that sets a device's clock; the cookie goes to delegate. */
    void requestRtcUpdateCookie(long deviceSerial, TRRtcUpdateCookieDelegate delegate) {
        JSONObject body = new JSONObject();
        try {
            body.put("DeviceSerialNumber", deviceSerial);
        } catch (Exception ignored) {
            // a long value cannot fail
        }
        post("/api/rtccookie", body, (result, data) -> {
            JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
            if (json == null || !json.has("Data")) {
                return TRError.missingBodyField("Data", result);
            }
            synchronized (this) {
                lastRtcCookie = Base64.decode(json.optString("Data"), Base64.DEFAULT);
            }
            return null;
        }, null, new ErrorDispatcher(0, this, delegate));
    }

    /** Downloads the firmware sets of the owner; the sets go to callback. */
    void fetchFirmwareSets(long ownerId, FirmwareSetsCallback callback) {
        final ArrayList<FirmwareSet> sets = new ArrayList<>();
        JSONObject body = new JSONObject();
        try {
            body.put("OwnerID", ownerId);
        } catch (Exception ignored) {
            // a long value cannot fail
        }
        post("/api/firmwaresets", body, new ServerResultFactory(3, sets), null,
                new ErrorDispatcher(3, callback, sets));
    }

    /**
     * One server step of a device install (inventory, assignroom, assignmodule, confirm): the
     * device, its owner and its name go to /api/install/<step>.
     */
    void installStep(String step, TRDeviceInstallRequest request, TRFramework.TRErrorDelegate delegate) {
        JSONObject body = new JSONObject();
        try {
            body.put("DeviceSerialNumber", request.getDevice().getSerialNumber());
            body.put("OwnerID", request.getOwner().getId());
            if (request.getDeviceName() != null) {
                body.put("DeviceNameID", request.getDeviceName().getDeviceNameId());
            }
            if (request.getReplacementReason() != null) {
                body.put("ReplacementReason", request.getReplacementReason());
            }
        } catch (Exception e) {
            notifyError(delegate, TRError.undefinedError("Unable to build the install request", e));
            return;
        }
        post("/api/install/" + step, body, null, null, delegate);
    }

    // ---- the static bridges the adapter classes call ----

    public static TRError forwardParseFetchResponse(TRServer server, HttpResponseData result, Object data) {
        return forwardParseKeys(result, data);
    }

    public static TRError forwardParseAuthorize(TRServer server, HttpResponseData result, Object data) {
        return storeAuthorization(result, data);
    }

    public static TRError forwardParseAuthorizeResponse(HttpResponseData result, Object data) {
        return storeAuthorization(result, data);
    }

    public static TRError forwardParseNothing(HttpResponseData result, Object data) {
        return null;
    }

    /** Credential sync reply: an object whose keys hold cookies and environment keys. */
    public static TRError forwardParseKeys(HttpResponseData result, Object data) {
        if (data == null) {
            return TRError.unexpectedResponse("sync", result, null);
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(data.toString()));
            DatabaseManager.getInstance().bulkInsertCookiesFromJsonReader(reader);
            reader.close();
        } catch (Exception e) {
            return TRError.unexpectedResponse("sync", result, e);
        }
        return null;
    }

    public static TRError forwardParseDevices(HttpResponseData result, Object data) {
        ArrayList<BeaconDeviceRecord> devices = new ArrayList<>();
        TRError error = forwardSaveDevices(devices, result, data);
        if (error == null) {
            for (BeaconDeviceRecord device : devices) {
                DatabaseManager.getInstance().insertRecord(BeaconDeviceRecord.class, device);
            }
        }
        return error;
    }

    public static TRError forwardParseRemoteCookies(HttpResponseData result, Object data) {
        ArrayList<ModuleRecord> cookies = new ArrayList<>();
        TRError error = forwardSaveCookies(cookies, result, data);
        if (error == null) {
            for (ModuleRecord cookie : cookies) {
                DatabaseManager.getInstance().insertRecord(ModuleRecord.class, cookie);
            }
        }
        return error;
    }

    private static JSONArray asArray(Object data) {
        if (data instanceof JSONArray) {
            return (JSONArray) data;
        }
        if (data instanceof JSONObject) {
            return new JSONArray().put(data);
        }
        return null;
    }

    public static TRError forwardSaveDevices(ArrayList list, HttpResponseData result, Object data) {
        JSONArray array = asArray(data);
        if (array == null) {
            return TRError.unexpectedResponse("devices", result, null);
        }
        for (int i = 0; i < array.length(); i++) {
            BeaconDeviceRecord device = new BeaconDeviceRecord();
            device.fillFromJson(array.optJSONObject(i));
            list.add(device);
        }
        return null;
    }

    public static TRError forwardSaveItems(ArrayList list, HttpResponseData result, Object data) {
        JSONArray array = asArray(data);
        if (array == null) {
            return TRError.unexpectedResponse("owners", result, null);
        }
        for (int i = 0; i < array.length(); i++) {
            OwnerEntry owner = new OwnerEntry();
            owner.fillFromJson(array.optJSONObject(i));
            list.add(owner);
        }
        return null;
    }

    public static TRError forwardSaveCookies(ArrayList list, HttpResponseData result, Object data) {
        JSONArray array = asArray(data);
        if (array == null) {
            return TRError.unexpectedResponse("remote cookies", result, null);
        }
        for (int i = 0; i < array.length(); i++) {
            ModuleRecord cookie = new ModuleRecord();
            cookie.fillFromJson(array.optJSONObject(i));
            list.add(cookie);
        }
        return null;
    }

    public static TRError forwardParseFirmwareSets(ArrayList list, HttpResponseData result, Object data) {
        JSONArray array = asArray(data);
        if (array == null) {
            return TRError.unexpectedResponse("firmware sets", result, null);
        }
        for (int i = 0; i < array.length(); i++) {
            FirmwareSet set = new FirmwareSet();
            set.fillFromJson(array.optJSONObject(i));
            list.add(set);
        }
        return null;
    }

    /** One firmware set with its images, as an import returns it. */
    public static TRError forwardParseFirmwareResponse(ArrayList list, HttpResponseData result, Object data) {
        if (!(data instanceof JSONObject)) {
            return TRError.unexpectedResponse("firmware", result, null);
        }
        FirmwareSet set = new FirmwareSet();
        set.fillFromJson((JSONObject) data);
        list.add(set);
        return null;
    }

    public static void forwardFinishRtcUpdate(TRServer server, TRRtcUpdateCookieDelegate delegate, TRError error) {
        byte[] cookie;
        synchronized (server) {
            cookie = server.lastRtcCookie;
            server.lastRtcCookie = null;
        }
        if (delegate != null) {
            delegate.onComplete(error, error == null ? cookie : null, 0L);
        }
    }

    public static void forwardNotifyTransferResult(StringCallback callback, String[] value, TRError error) {
        if (callback != null) {
            callback.onResult(error, error == null ? value[0] : null);
        }
    }

    public static void forwardNotifyMetering(TRObjectDelegate delegate, Object[] value, TRError error) {
        if (delegate != null) {
            delegate.onComplete(error == null ? value[0] : null, error);
        }
    }

    public static void forwardNotifyFirmwareSets(FirmwareSetsCallback callback, ArrayList sets, TRError error) {
        if (callback != null) {
            callback.onComplete(error == null ? sets : null, error);
        }
    }

    /**
     * Firmware sets of several owners come back one owner at a time: each answer is added to
     * items, and when every owner in sets has answered, callback gets them all.
     */
    public static void forwardOnFirmwareChecked(TRServer server, FirmwareSetsCallback callback, ArrayList sets,
            ArrayList items, long ownerId, ArrayList firmwareSets, TRError error) {
        if (error != null) {
            callback.onComplete(null, error);
            return;
        }
        if (firmwareSets != null) {
            // Each owner's answer replaces that owner's stored sets.
            DatabaseManager.getInstance().insertFirmwareSets(firmwareSets, ownerId);
            items.addAll(firmwareSets);
        }
        sets.remove(Long.valueOf(ownerId));
        if (sets.isEmpty()) {
            callback.onComplete(items, null);
        } else {
            long next = (Long) sets.get(0);
            server.fetchFirmwareSets(next, new ServerCallbackAdapter(server, callback, sets, items, next));
        }
    }

    /**
     * An eKey request answered: the reply goes to callback with the request it answered. auth is
     * the session the request was sent with, whose challenge the reply must carry.
     */
    public static void forwardFinishEKeyRequest(TRServer server, AuthSession auth, JSONObject request, JSONObject[] reply, long sentAt,
            JsonCallback callback, HttpResponseData result) {
        final JSONObject[] parsed = reply;
        TRError error = checkResponse(auth, result, (r, data) -> {
            parsed[0] = data instanceof JSONObject ? (JSONObject) data : null;
            return parsed[0] == null ? TRError.unexpectedResponse("eKey", r, null) : null;
        }, null);
        callback.onComplete(error, error == null ? parsed[0] : null);
    }

    /** An inventory download answered (auth as above): the raw inventory bytes go to callback. */
    public static void forwardFinishInventoryDownload(TRServer server, AuthSession auth, JSONObject request, long sentAt,
            ConnectionRequest connectionRequest, ByteArrayCallback callback, HttpResponseData result) {
        final byte[][] inventory = new byte[1][];
        TRError error = checkResponse(auth, result, (r, data) -> {
            JSONObject json = data instanceof JSONObject ? (JSONObject) data : null;
            if (json == null || !json.has("Data")) {
                return TRError.missingBodyField("Data", r);
            }
            inventory[0] = Base64.decode(json.optString("Data"), Base64.DEFAULT);
            return null;
        }, null);
        callback.onComplete(error, inventory[0]);
    }

    public static void forwardOnRequestChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        server.onRequestChecked(delegate, request, error);
    }

    public static void forwardOnCookieChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        server.onCookieChecked(delegate, request, error);
    }

    public static void forwardOnCookieSyncChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        server.onCookieSyncChecked(delegate, request, error);
    }

    public static void forwardOnSyncChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        server.onSyncChecked(delegate, request, error);
    }

    public static void forwardOnCookieRequestChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRSyncRequest request, TRError error) {
        server.onCookieRequestChecked(delegate, request, error);
    }

    public static void forwardOnOwnersChecked(TRServer server, TRFramework.TRErrorDelegate delegate, ArrayList owners, TRError error) {
        server.onOwnersChecked(delegate, owners, error);
    }

    public static void forwardOnDevicesChecked(TRServer server, TRFramework.TRErrorDelegate delegate, ArrayList devices, TRError error) {
        server.onDevicesChecked(delegate, devices, error);
    }

    /** Tracking upload of request requestId finished: go on to the debug logs. */
    public static void relayRequestError(TRServer server, int requestId, TRFramework.TRErrorDelegate delegate, TRError error) {
        if (error != null) {
            notifyError(delegate, error);
            return;
        }
        server.uploadDebugLogs(new TRServerErrorRelay(server, requestId, delegate, 1));
    }

    /** Debug-log upload of request requestId finished: the activity upload is done. */
    public static void relayFollowUpError(TRServer server, int requestId, TRFramework.TRErrorDelegate delegate, TRError error) {
        notifyError(delegate, error);
    }

    /** The broker serial came back: store it as this key's serial number. */
    public static void forwardOnBrokerSerialChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRError error, String value) {
        if (error == null && value != null) {
            try {
                DatabaseManager.getInstance().setSerialNumber(Long.parseLong(value));
            } catch (NumberFormatException e) {
                error = TRError.invalidParam("SerialNumber", value);
            }
        }
        notifyError(delegate, error);
    }

    /** Imported credential data came back: store it like a credential sync reply. */
    public static void forwardOnImportChecked(TRServer server, TRFramework.TRErrorDelegate delegate, TRError error, byte[] data) {
        if (error == null && data != null) {
            error = forwardParseKeys(null, TextCodecUtils.bytesToUtf8Text(data));
        }
        notifyError(delegate, error);
    }

    /** Stops the request thread; pending replies are dropped. */
    void shutdown() {
        executor.shutdownNow();
    }
}
