/*
 * A stand-in lock (an ECC "broker"), as the key framework's code defines the device: powered on, it
 * advertises on UURadio the scan record BluetoothScanResult reads (flags, the 16-bit service list
 * and service data of 0xFEA7: serial number, status flags with the environment-device bit,
 * battery, product code, capability flags with ECC, system code; and its name), and serves the
 * GATT layout of TRBrokerSession: service 0xFEA7 with the data characteristic
 * (ServiceUuids.remoteControlUuid: one message per write, one response per notification) and the
 * info characteristic (ServiceUuids.programmingUuid: a 16-byte device challenge).
 *
 * A message is [type][protobuf]; the response is [response type][error][protobuf], the error
 * being 0 or a NextGenProtocol$DirectKeyModuleError number. It answers:
 * - ConnectCommandInEccMode: a ConnectResponseInEccMode with its identity, a fresh 32-byte nonce
 *   and its communication public key signed with the environment key (LockKeys). Both sides then
 *   hold cipherKey = SHA-256(ECDH(comm key, phone key)) XOR phone nonce XOR lock nonce and the IV
 *   base = first 16 bytes of the two nonces XORed (CipherUtils).
 * - AuthorizeWithUserPinCodeCommandInEccMode: checks the authorization credential's environment
 *   signature (BadSignature), that it names this lock's serial number (BadCredential), that the
 *   identity credential is of this lock's system (BadKeyIdentityCredential) and that the access
 *   code is this lock's PIN (IncorrectPIN); AuthorizeWithDeviceModuleCode checks the same less the
 *   PIN.
 * - ProcessLegacyDeviceCommandInEccMode, once authorized: opens the sealed legacy command (AES/GCM,
 *   CipherUtils' frame layout) and answers, sealed, with the command byte, 0x00 (done) and the
 *   command's remaining bytes. Before authorizing it answers CommandDenied.
 *
 * A legacy lock (legacy(...)) advertises the reduced instruction set instead, with a fresh device
 * challenge in the info characteristic at each connect, and takes the StartConnection frame of
 * StartConnectionSession: [0x30][mode][config key 16][payload key 18][nonce 16][sealed frame].
 * With the system's identity key (LockKeys.legacyIdentityCookie) it makes the session key
 * (identity XOR challenge XOR nonce) and IV base (challenge XOR nonce), opens the sealed frame
 * ([55][module key][environment key][payload block][version][lock cookie]) and checks that the
 * lock cookie (0x34) names its serial number; it answers, sealed, [0x30][0x00], then each sealed
 * command as above, unwrapped. A frame it can't open or a cookie of another lock drops the link.
 */
package lockdevice;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.brivono.fs.trframework.NextGenCredential$DeviceDateTime;
import com.brivono.fs.trframework.NextGenCredential$KeyAuthorizationCredentialWithSignature;
import com.brivono.fs.trframework.NextGenCredential$KeyIdentityCredential;
import com.brivono.fs.trframework.NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode;
import com.brivono.fs.trframework.NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode;
import com.brivono.fs.trframework.NextGenProtocol$ConnectCommandInEccMode;
import com.brivono.fs.trframework.NextGenProtocol$ConnectResponseInEccMode;
import com.brivono.fs.trframework.NextGenProtocol$ProcessLegacyDeviceCommandInEccMode;
import com.brivono.fs.trframework.NextGenProtocol$ProcessLegacyDeviceResponseInEccMode;
import com.brivono.fs.trframework.UURadio;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInLock implements UURadio.Device {

    public static final UUID SERVICE = UUID.fromString("0000FEA7-0000-1000-8000-00805F9B34FB");
    public static final UUID DATA_CHARACTERISTIC = UUID.fromString("30E3A361-87BE-46DB-B76B-FDD4925200EB");
    public static final UUID INFO_CHARACTERISTIC = UUID.fromString("7C9772E1-B768-4154-A6FC-5D39EF87156D");

    // Message types (NextGenProtocol$TypeMsg) and device errors (NextGenProtocol$DirectKeyModuleError).
    static final int CONNECT = 128;
    static final int AUTHORIZE_USER_PIN = 130;
    static final int AUTHORIZE_DEVICE_CODE = 132;
    static final int PROCESS_LEGACY = 136;
    static final int BAD_CREDENTIAL = 38;
    static final int COMMAND_DENIED = 41;
    static final int BAD_COMMAND = 44;
    static final int BAD_KEY_IDENTITY_CREDENTIAL = 66;
    static final int BAD_SIGNATURE = 76;
    static final int INCORRECT_PIN = 113;

    private static final int STATUS_ENVIRONMENT_DEVICE = 0x0200;
    private static final int CAPABILITY_ECC = 0x0010;
    private static final int CAPABILITY_REDUCED_INSTRUCTION_SET = 0x0020;
    private static final int START_CONNECTION = 0x30;
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String address;
    public final long serialNumber;
    public final long systemCode;
    public final String deviceName;
    public final String model;
    private final String pin;
    private final boolean legacy;
    private final byte[] legacyIdentity;
    private final byte[] environmentPublicKey;
    private final KeyPair commKey = LockKeys.newKeyPair();
    private final byte[] commKeySignature;
    private final byte[] challenge = new byte[16];
    private final int rssi = -50;
    private volatile boolean dropOnNextCommand;

    // The one link's session state; a new connect starts it afresh.
    private UURadio.Link link;
    private byte[] cipherKey;
    private byte[] ivBase;
    private boolean authorized;
    private int frameCounter;

    /**
     * A lock of the system systemCode that accepts the user PIN pin. keys is the environment its
     * communication key is signed with and whose credentials it accepts (a lock given another
     * environment's keys is an impostor to a phone of this one).
     */
    public StandInLock(LockKeys keys, String address, long serialNumber, long systemCode, String pin,
                       String deviceName, String model) {
        this(keys, address, serialNumber, systemCode, pin, deviceName, model, false);
    }

    /** A legacy (reduced instruction set) lock of the system, keyed by keys' legacy identity cookie. */
    public static StandInLock legacy(LockKeys keys, String address, long serialNumber, long systemCode,
                                     String deviceName, String model) {
        return new StandInLock(keys, address, serialNumber, systemCode, null, deviceName, model, true);
    }

    private StandInLock(LockKeys keys, String address, long serialNumber, long systemCode, String pin,
                        String deviceName, String model, boolean legacy) {
        this.legacy = legacy;
        this.legacyIdentity = keys.legacyIdentityCookie(systemCode);
        this.environmentPublicKey = keys.environmentPublicKey();
        this.address = address;
        this.serialNumber = serialNumber;
        this.systemCode = systemCode;
        this.pin = pin;
        this.deviceName = deviceName;
        this.model = model;
        this.commKeySignature = keys.sign(LockKeys.rawPublicKey(commKey.getPublic()));
        RANDOM.nextBytes(challenge);
    }

    public void powerOn() {
        UURadio.powerOn(this);
    }

    /** The link drops when the next legacy command arrives, before it is answered. */
    public void dropLinkOnNextCommand() {
        dropOnNextCommand = true;
    }

    public boolean isConnected() {
        UURadio.Link open = link;
        return open != null && open.isOpen();
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getRssi() {
        return rssi;
    }

    @Override
    public byte[] getScanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(3);
        out.write(0x03);
        out.write(0xA7);
        out.write(0xFE);
        byte[] data = new byte[2 + 23];
        data[0] = (byte) 0xA7;
        data[1] = (byte) 0xFE;
        putInt(data, 2, serialNumber);
        putShort(data, 6, legacy ? 0 : STATUS_ENVIRONMENT_DEVICE);
        data[8] = 90;
        putShort(data, 9, 0x0101);
        putShort(data, 12, legacy ? CAPABILITY_REDUCED_INSTRUCTION_SET : CAPABILITY_ECC);
        putInt(data, 21, systemCode);
        out.write(data.length + 1);
        out.write(0x16);
        out.write(data, 0, data.length);
        byte[] name = deviceName.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    @Override
    public synchronized List<BluetoothGattService> onConnect(UURadio.Link newLink) {
        if (link != null && link.isOpen()) {
            return null;
        }
        link = newLink;
        cipherKey = null;
        ivBase = null;
        authorized = false;
        frameCounter = 0;
        RANDOM.nextBytes(challenge);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(DATA_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        service.addCharacteristic(new BluetoothGattCharacteristic(INFO_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ));
        List<BluetoothGattService> services = new ArrayList<>();
        services.add(service);
        return services;
    }

    @Override
    public byte[] onRead(UURadio.Link from, UUID characteristic) {
        return INFO_CHARACTERISTIC.equals(characteristic) ? challenge.clone() : null;
    }

    @Override
    public synchronized int onWrite(UURadio.Link from, UUID characteristic, byte[] value) {
        if (from != link || !DATA_CHARACTERISTIC.equals(characteristic) || value == null || value.length < 1) {
            return 0x03; // GATT_WRITE_NOT_PERMITTED
        }
        if (legacy) {
            onLegacyWrite(from, value);
            return 0;
        }
        int type = value[0] & 0xFF;
        byte[] body = Arrays.copyOfRange(value, 1, value.length);
        try {
            switch (type) {
                case CONNECT:
                    respond(type + 1, 0, connect(NextGenProtocol$ConnectCommandInEccMode.parseFrom(body)));
                    break;
                case AUTHORIZE_USER_PIN: {
                    NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode command =
                            NextGenProtocol$AuthorizeWithUserPinCodeCommandInEccMode.parseFrom(body);
                    int error = checkCredentials(command.getAuthorization(), command.getIdentity());
                    if (error == 0 && !String.valueOf(command.getAccessCode()).equals(pin)) {
                        error = INCORRECT_PIN;
                    }
                    authorized = error == 0;
                    respond(type + 1, error, new byte[0]);
                    break;
                }
                case AUTHORIZE_DEVICE_CODE: {
                    NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode command =
                            NextGenProtocol$AuthorizeWithDeviceModuleCodeCommandInEccMode.parseFrom(body);
                    int error = checkCredentials(command.getAuthorization(), command.getIdentity());
                    authorized = error == 0;
                    respond(type + 1, error, new byte[0]);
                    break;
                }
                case PROCESS_LEGACY:
                    if (dropOnNextCommand) {
                        dropOnNextCommand = false;
                        from.drop();
                    } else if (!authorized) {
                        respond(type + 1, COMMAND_DENIED, new byte[0]);
                    } else {
                        processLegacy(type + 1, NextGenProtocol$ProcessLegacyDeviceCommandInEccMode.parseFrom(body)
                                .getLegacyCommand().toByteArray());
                    }
                    break;
                default:
                    respond(type + 1, BAD_COMMAND, new byte[0]);
            }
        } catch (Exception e) {
            respond(type + 1, BAD_COMMAND, new byte[0]);
        }
        return 0;
    }

    @Override
    public synchronized void onDisconnect(UURadio.Link closed) {
        if (closed == link) {
            link = null;
            authorized = false;
            cipherKey = null;
        }
    }

    private void onLegacyWrite(UURadio.Link from, byte[] value) {
        try {
            if ((value[0] & 0xFF) == START_CONNECTION && value.length > 52) {
                byte[] nonce = Arrays.copyOfRange(value, 36, 52);
                ivBase = xor(challenge, nonce);
                cipherKey = xor(legacyIdentity, ivBase);
                frameCounter = 0;
                byte[] frame = open(Arrays.copyOfRange(value, 52, value.length));
                int cookie = frame == null ? -1 : frame.length - 14;
                authorized = cookie > 0 && (frame[0] == 55 || frame[0] == 56) && frame[cookie + 2] == 0x34
                        && readInt(frame, cookie + 4) == serialNumber;
                if (authorized) {
                    link.notify(DATA_CHARACTERISTIC, seal(new byte[]{START_CONNECTION, 0x00}));
                } else {
                    from.drop();
                }
            } else if (!authorized || dropOnNextCommand) {
                dropOnNextCommand = false;
                from.drop();
            } else {
                byte[] command = open(value);
                if (command == null || command.length < 1) {
                    from.drop();
                } else {
                    link.notify(DATA_CHARACTERISTIC, seal(answerTo(command)));
                }
            }
        } catch (Exception e) {
            from.drop();
        }
    }

    private static long readInt(byte[] in, int offset) {
        return ((in[offset] & 0xFFL) << 24) | ((in[offset + 1] & 0xFFL) << 16) | ((in[offset + 2] & 0xFFL) << 8) | (in[offset + 3] & 0xFFL);
    }

    // A command's answer: its command byte, 0x00 (done) and the command's remaining bytes.
    private static byte[] answerTo(byte[] command) {
        byte[] answer = new byte[command.length + 1];
        answer[0] = command[0];
        System.arraycopy(command, 1, answer, 2, command.length - 1);
        return answer;
    }

    private byte[] connect(NextGenProtocol$ConnectCommandInEccMode command) throws Exception {
        byte[] phoneKey = command.getCommPhoneOrBasePublicKey().toByteArray();
        byte[] phoneNonce = command.getPhoneOrBaseRandomNonce().toByteArray();
        byte[] nonce = new byte[32];
        RANDOM.nextBytes(nonce);
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(commKey.getPrivate());
        agreement.doPhase(LockKeys.publicKey(phoneKey), true);
        cipherKey = xor(xor(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), phoneNonce), nonce);
        ivBase = xor(Arrays.copyOf(phoneNonce, 16), Arrays.copyOf(nonce, 16));
        authorized = false;
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return NextGenProtocol$ConnectResponseInEccMode.newBuilder()
                .setFamilyCode(1)
                .setProductCode(0x0101)
                .setFWVersion(0x0100)
                .setSerialNumber((int) serialNumber)
                .setSystemCode((int) systemCode)
                .setSessionTime(NextGenCredential$DeviceDateTime.newBuilder()
                        .setYear(now.get(Calendar.YEAR)).setMonth(now.get(Calendar.MONTH) + 1)
                        .setDay(now.get(Calendar.DAY_OF_MONTH)).setHour(now.get(Calendar.HOUR_OF_DAY))
                        .setMinute(now.get(Calendar.MINUTE)).setSecond(now.get(Calendar.SECOND)))
                .setBatteryStatus(ByteString.copyFrom(new byte[]{90}))
                .setDeviceRandomNonce(ByteString.copyFrom(nonce))
                .setDeviceCommPublicKey(ByteString.copyFrom(LockKeys.rawPublicKey(commKey.getPublic())))
                .setDeviceCommPublicKeySignature(ByteString.copyFrom(commKeySignature))
                .setCredentialSecretKeyVersionNumber(LockKeys.ENVIRONMENT_KEY_VERSION)
                .setEnvironmentPublicKeyVersion(LockKeys.ENVIRONMENT_KEY_VERSION)
                .build().toByteArray();
    }

    private int checkCredentials(NextGenCredential$KeyAuthorizationCredentialWithSignature authorization,
                                 NextGenCredential$KeyIdentityCredential identity) {
        if (cipherKey == null) {
            return COMMAND_DENIED;
        }
        if (!LockKeys.verify(environmentPublicKey, authorization.getSignature().toByteArray(),
                authorization.getCredential().toByteArray())) {
            return BAD_SIGNATURE;
        }
        if ((authorization.getCredential().getDeviceSystemCodeOrSerialNumber() & 0xFFFFFFFFL) != serialNumber) {
            return BAD_CREDENTIAL;
        }
        if ((identity.getSystemCode() & 0xFFFFFFFFL) != systemCode) {
            return BAD_KEY_IDENTITY_CREDENTIAL;
        }
        return 0;
    }

    private void processLegacy(int responseType, byte[] sealed) throws Exception {
        byte[] command = open(sealed);
        if (command == null || command.length < 1) {
            respond(responseType, BAD_COMMAND, new byte[0]);
            return;
        }
        respond(responseType, 0, NextGenProtocol$ProcessLegacyDeviceResponseInEccMode.newBuilder()
                .setLegacyResponse(ByteString.copyFrom(seal(answerTo(command)))).build().toByteArray());
    }

    private void respond(int type, int error, byte[] body) {
        byte[] frame = new byte[2 + body.length];
        frame[0] = (byte) type;
        frame[1] = (byte) error;
        System.arraycopy(body, 0, frame, 2, body.length);
        link.notify(DATA_CHARACTERISTIC, frame);
    }

    // Frame = counter (4 bytes) || AES/GCM(ciphertext || tag); nonce = IV base with byte 7 XOR the
    // direction (0 to the lock, 1 to the phone) and bytes 8-11 XOR the counter.
    private byte[] open(byte[] frame) {
        if (frame.length < 20) {
            return null;
        }
        int counter = ((frame[0] & 0xFF) << 24) | ((frame[1] & 0xFF) << 16) | ((frame[2] & 0xFF) << 8) | (frame[3] & 0xFF);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cipherKey, "AES"), new GCMParameterSpec(128, nonce(0, counter)));
            return cipher.doFinal(frame, 4, frame.length - 4);
        } catch (Exception e) {
            return null;
        }
    }

    private byte[] seal(byte[] payload) throws Exception {
        int counter = frameCounter++;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cipherKey, "AES"), new GCMParameterSpec(128, nonce(1, counter)));
        byte[] sealed = cipher.doFinal(payload);
        byte[] frame = new byte[4 + sealed.length];
        putInt(frame, 0, counter);
        System.arraycopy(sealed, 0, frame, 4, sealed.length);
        return frame;
    }

    private byte[] nonce(int direction, int counter) {
        byte[] nonce = Arrays.copyOf(ivBase, 12);
        nonce[7] ^= (byte) direction;
        nonce[8] ^= (byte) (counter >>> 24);
        nonce[9] ^= (byte) (counter >>> 16);
        nonce[10] ^= (byte) (counter >>> 8);
        nonce[11] ^= (byte) counter;
        return nonce;
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] out = new byte[Math.min(a.length, b.length)];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (a[i] ^ b[i]);
        }
        return out;
    }

    private static void putInt(byte[] out, int offset, long value) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    private static void putShort(byte[] out, int offset, int value) {
        out[offset] = (byte) (value >>> 8);
        out[offset + 1] = (byte) value;
    }
}
