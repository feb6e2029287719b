/*
 * Key material for stand-in locks (StandInLock) and the credential server stand-in: an environment
 * P-256 key pair (the server's side: the phone gets its public key in the credential sync, a lock
 * has its communication key signed with the private key), and the credential object the server
 * hands out in the sync (the JSON that DatabaseManager.bulkInsertCookiesFromJsonReader reads):
 * the environment public key, the phone's identity and configuration credentials, one signed
 * authorization credential (SingleLock, by serial number) per lock, and the legacy system cookie
 * (type 0x33, the system code at offset 4) that installing a lock of the system asks for.
 * legacyCredentialsJson is the same for a phone with legacy cookies only, which legacy (reduced
 * instruction set) locks take: the system's identity cookie (type 0, 16 bytes: the identity and
 * module key of StartConnection, which the lock holds too), the config cookie (type 1, the config
 * key at bytes 8-23), the system cookie (0x33, the payload key at bytes 15-32) and a lock cookie
 * (0x34: the lock's serial number at offset 4, valid to the 24-bit quarter-hour end) per lock. Keys travel raw, as the lock
 * protocol has them: a public key as its 64 bytes X||Y, a signature as 64 bytes R||S of
 * SHA256withECDSA.
 */
package lockdevice;

import com.brivono.fs.trframework.NextGenCredential$AuthorizationType;
import com.brivono.fs.trframework.NextGenCredential$KeyAuthorizationCredential;
import com.brivono.fs.trframework.NextGenCredential$KeyAuthorizationCredentialWithSignature;
import com.brivono.fs.trframework.NextGenCredential$KeyConfigurationCredential;
import com.brivono.fs.trframework.NextGenCredential$KeyIdentityCredential;
import com.google.protobuf.ByteString;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LockKeys {

    public static final int ENVIRONMENT_KEY_VERSION = 1;

    /** The environment key pair the server signs with. */
    public final KeyPair environment;

    private final byte[] legacySecret = new byte[32];

    public LockKeys() {
        this.environment = newKeyPair();
        new java.security.SecureRandom().nextBytes(legacySecret);
    }

    /** The legacy identity cookie of the system (type 0): its 16 bytes are the StartConnection identity key. */
    public byte[] legacyIdentityCookie(long systemCode) {
        byte[] cookie = new byte[16];
        cookie[1] = 0x01;
        putInt(cookie, 8, systemCode);
        System.arraycopy(legacySecret, 0, cookie, 12, 4);
        return cookie;
    }

    public String legacyCredentialsJson(long systemCode, StandInLock... locks) {
        try {
            byte[] config = new byte[32];
            config[1] = 0x02;
            config[2] = 0x01;
            System.arraycopy(legacySecret, 4, config, 8, 16);
            config[31] = (byte) 0xFF; // valid to the end of the 24-bit range
            config[30] = (byte) 0xFF;
            config[29] = (byte) 0xFF;
            byte[] system = new byte[34];
            system[1] = 0x03;
            system[2] = 0x33;
            putInt(system, 4, systemCode);
            System.arraycopy(legacySecret, 14, system, 15, 18);
            JSONArray cookies = new JSONArray()
                    .put(new JSONObject().put("Data", b64(legacyIdentityCookie(systemCode))))
                    .put(new JSONObject().put("Data", b64(config)))
                    .put(new JSONObject().put("Data", b64(system)));
            int number = 4;
            for (StandInLock lock : locks) {
                byte[] cookie = {0x00, (byte) number++, 0x34, 0x00, 0, 0, 0, 0, 0x01, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
                putInt(cookie, 4, lock.serialNumber);
                cookies.put(new JSONObject().put("Data", b64(cookie))
                        .put("DeviceName", lock.deviceName).put("DeviceNameDescription", lock.model));
            }
            return new JSONObject().put("Credentials", cookies).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putInt(byte[] out, int offset, long value) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    public byte[] environmentPublicKey() {
        return rawPublicKey(environment.getPublic());
    }

    /** The signature of data under the environment private key (64 bytes R||S). */
    public byte[] sign(byte[] data) {
        return sign(environment.getPrivate(), data);
    }

    /**
     * The credential object of the sync for a phone with the key serial number keySerial in the
     * system systemCode, authorized for each of the locks.
     */
    public String credentialsJson(long keySerial, long systemCode, StandInLock... locks) {
        try {
            JSONObject json = new JSONObject();
            json.put("EnvironmentPublicKeys", new JSONArray().put(new JSONObject()
                    .put("Version", ENVIRONMENT_KEY_VERSION)
                    .put("Data", b64(environmentPublicKey()))));
            JSONArray credentials = new JSONArray();
            credentials.put(credential(1, NextGenCredential$KeyIdentityCredential.newBuilder()
                    .setSerialNumber((int) keySerial).setSystemCode((int) systemCode).build().toByteArray()));
            credentials.put(credential(2, NextGenCredential$KeyConfigurationCredential.newBuilder()
                    .setTimezoneOffsetInMinutesFromGMT(0).build().toByteArray()));
            for (StandInLock lock : locks) {
                credentials.put(credential(5, authorizationFor(lock.serialNumber))
                        .put("DeviceName", lock.deviceName)
                        .put("DeviceNameDescription", lock.model));
            }
            json.put("ProtoCredentials", credentials);
            byte[] systemCookie = {0x00, 0x01, 0x33, 0x00, (byte) (systemCode >>> 24), (byte) (systemCode >>> 16),
                    (byte) (systemCode >>> 8), (byte) systemCode, 0, 0, 0, 0};
            json.put("Credentials", new JSONArray().put(new JSONObject().put("Data", b64(systemCookie))));
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A SingleLock authorization credential for the serial number, signed with the environment key. */
    public byte[] authorizationFor(long serialNumber) {
        NextGenCredential$KeyAuthorizationCredential credential = NextGenCredential$KeyAuthorizationCredential.newBuilder()
                .setAuthType(NextGenCredential$AuthorizationType.SingleLock)
                .setDeviceSystemCodeOrSerialNumber((int) serialNumber)
                .setCredentialSecretKeyVersionNumber(ENVIRONMENT_KEY_VERSION)
                .build();
        return NextGenCredential$KeyAuthorizationCredentialWithSignature.newBuilder()
                .setCredential(credential)
                .setSignature(ByteString.copyFrom(sign(credential.toByteArray())))
                .build().toByteArray();
    }

    private static JSONObject credential(int type, byte[] data) throws JSONException {
        return new JSONObject().put("CredentialType", type).put("CredentialData", b64(data));
    }

    static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    // ---- P-256 in the raw forms of the lock protocol ----

    static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] rawPublicKey(PublicKey key) {
        ECPoint point = ((ECPublicKey) key).getW();
        byte[] raw = new byte[64];
        System.arraycopy(unsigned32(point.getAffineX()), 0, raw, 0, 32);
        System.arraycopy(unsigned32(point.getAffineY()), 0, raw, 32, 32);
        return raw;
    }

    static PublicKey publicKey(byte[] raw) throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(raw, 0, 32)),
                new BigInteger(1, Arrays.copyOfRange(raw, 32, 64)));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, spec));
    }

    static byte[] sign(PrivateKey key, byte[] data) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(data);
            return derToRaw(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean verify(byte[] rawPublicKey, byte[] rawSignature, byte[] data) {
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(publicKey(rawPublicKey));
            signature.update(data);
            return rawSignature.length == 64 && signature.verify(rawToDer(rawSignature));
        } catch (Exception e) {
            return false;
        }
    }

    private static byte[] unsigned32(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, out, 32 - length, length);
        return out;
    }

    // DER SEQUENCE { INTEGER r, INTEGER s } to R||S (P-256 signatures stay below 128 bytes).
    private static byte[] derToRaw(byte[] der) {
        int offset = 2;
        int rLength = der[offset + 1];
        BigInteger r = new BigInteger(Arrays.copyOfRange(der, offset + 2, offset + 2 + rLength));
        offset += 2 + rLength;
        int sLength = der[offset + 1];
        BigInteger s = new BigInteger(Arrays.copyOfRange(der, offset + 2, offset + 2 + sLength));
        byte[] raw = new byte[64];
        System.arraycopy(unsigned32(r), 0, raw, 0, 32);
        System.arraycopy(unsigned32(s), 0, raw, 32, 32);
        return raw;
    }

    private static byte[] rawToDer(byte[] raw) {
        byte[] r = new BigInteger(1, Arrays.copyOfRange(raw, 0, 32)).toByteArray();
        byte[] s = new BigInteger(1, Arrays.copyOfRange(raw, 32, 64)).toByteArray();
        byte[] der = new byte[6 + r.length + s.length];
        der[0] = 0x30;
        der[1] = (byte) (4 + r.length + s.length);
        der[2] = 0x02;
        der[3] = (byte) r.length;
        System.arraycopy(r, 0, der, 4, r.length);
        der[4 + r.length] = 0x02;
        der[5 + r.length] = (byte) s.length;
        System.arraycopy(s, 0, der, 6 + r.length, s.length);
        return der;
    }
}
