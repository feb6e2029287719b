/*
 * Symmetric crypto of the lock protocol and of local storage, on the JDK's AES and SHA-256.
 *
 * Storage (DatabaseManager): a 16-byte AES key made once per installation and kept in the app's
 * private preferences (getStorageKey), a fresh IV per write (generateIv), AES/CBC with PKCS#5
 * padding (encrypt, decrypt).
 *
 * Lock frames, once a session has its keys, are sealed with AES/GCM (128-bit tag):
 *     frame = counter (4 bytes, big-endian) || ciphertext || tag
 * The 12-byte GCM nonce is the first 12 bytes of the session's IV base, with byte 7 XORed with
 * the direction (0 phone to lock, 1 lock to phone) and bytes 8-11 XORed with the counter. The
 * phone counts its own frames in DeviceSession.frameCounter.
 *  - ECC mode (encryptFrame, decryptFrame): key = cipherKey (KeyDerivationUtil.deriveKey: ECDH
 *    secret -> hash -> XOR with both 32-byte nonces), IV base = sessionKey (first 16 bytes of the
 *    two nonces XORed). Until cipherKey exists (connect command and its response) frames pass
 *    unchanged.
 *  - Reduced instruction set (encryptWithSession, parseFrame): key = sessionKey (identity key XOR
 *    device challenge XOR random nonce), IV base = sharedSecret (challenge XOR nonce). Until
 *    sharedSecret exists frames pass unchanged.
 * Other lock values: encryptBlock is AES/CBC without padding under a given IV (the salt),
 * buildPayload is the device challenge so encrypted under the identity key, deriveSharedSecret is
 * the serial number block (XOR the salt) encrypted with AES/ECB under SHA-256 of the phone key.
 * Failures give null (or a ParsedFrame with FRAME_CHECK_FAILED) instead of throwing.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class CipherUtils {
    /** Status of a frame that fails its GCM check; TRError counts it a communication failure. */
    static final int FRAME_CHECK_FAILED = 39474;

    private static final int BLOCK_SIZE = 16;
    private static final int COUNTER_SIZE = 4;
    private static final int GCM_TAG_BITS = 128;
    private static final int DIRECTION_TO_DEVICE = 0;
    private static final int DIRECTION_TO_PHONE = 1;

    private static final String STORAGE_PREFS = "trframework_storage";
    private static final String STORAGE_KEY_NAME = "storage_key";

    private static final SecureRandom RANDOM = new SecureRandom();

    private CipherUtils() {
    }

    /** A lock frame after opening: status 0 and the payload, or an error status and null. */
    static final class ParsedFrame {
        final int status;
        final byte[] payload;

        ParsedFrame(int status, byte[] payload) {
            this.status = status;
            this.payload = payload;
        }
    }

    /** count bytes from a secure random source. */
    static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /** A fresh random IV (or key) of length bytes. */
    static byte[] generateIv(int length) {
        return randomBytes(length);
    }

    /** SHA-256 of data; null for null data. */
    static byte[] hash(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The installation's storage key: 16 random bytes made on first use and kept in the app's
     * private preferences. Null without a context.
     */
    static synchronized byte[] getStorageKey(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(STORAGE_KEY_NAME, null);
        if (stored != null) {
            try {
                return Base64.getDecoder().decode(stored);
            } catch (IllegalArgumentException e) {
                // An unreadable value is replaced below; what it protected can't be read anyway.
            }
        }
        byte[] key = randomBytes(BLOCK_SIZE);
        prefs.edit().putString(STORAGE_KEY_NAME, Base64.getEncoder().encodeToString(key)).commit();
        return key;
    }

    /** AES/CBC/PKCS5Padding of data under key and iv; null on failure. */
    static byte[] encrypt(byte[] key, byte[] iv, byte[] data) {
        return cbc(Cipher.ENCRYPT_MODE, "AES/CBC/PKCS5Padding", key, iv, data);
    }

    /** The inverse of encrypt; padded false leaves the last block as it is (AES/CBC/NoPadding). */
    static byte[] decrypt(byte[] key, byte[] iv, byte[] data, boolean padded) {
        return cbc(Cipher.DECRYPT_MODE, padded ? "AES/CBC/PKCS5Padding" : "AES/CBC/NoPadding", key, iv, data);
    }

    /**
     * AES/CBC without padding of block (zero-filled up to whole blocks) under key, with salt as
     * the IV (zeros when null). A 16-byte block gives 16 bytes.
     */
    static byte[] encryptBlock(byte[] key, byte[] salt, byte[] block) {
        if (block == null) {
            return null;
        }
        int length = Math.max(BLOCK_SIZE, (block.length + BLOCK_SIZE - 1) / BLOCK_SIZE * BLOCK_SIZE);
        byte[] iv = salt == null ? new byte[BLOCK_SIZE] : Arrays.copyOf(salt, BLOCK_SIZE);
        return cbc(Cipher.ENCRYPT_MODE, "AES/CBC/NoPadding", key, iv, Arrays.copyOf(block, length));
    }

    /** The StartConnection payload block: the device challenge encrypted under the identity key. */
    static byte[] buildPayload(byte[] identityKey, byte[] deviceChallenge, byte[] sessionSalt) {
        return encryptBlock(identityKey, sessionSalt, deviceChallenge);
    }

    /**
     * The secret sent in the ECC authorize commands: a block holding the serial number (big-endian
     * in its last 8 bytes), XORed with the salt when there is one, encrypted with AES/ECB under
     * SHA-256 of the phone key. Null without a phone key.
     */
    static byte[] deriveSharedSecret(byte[] phoneKey, long serialNumber, byte[] sessionSalt) {
        byte[] key = hash(phoneKey);
        if (key == null) {
            return null;
        }
        byte[] block = new byte[BLOCK_SIZE];
        for (int i = 0; i < 8; i++) {
            block[BLOCK_SIZE - 1 - i] = (byte) (serialNumber >>> (8 * i));
        }
        if (sessionSalt != null) {
            for (int i = 0; i < BLOCK_SIZE && i < sessionSalt.length; i++) {
                block[i] ^= sessionSalt[i];
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            return null;
        }
    }

    /** Seals an outgoing ECC-mode frame (see the top of the file). */
    static byte[] encryptFrame(DeviceSession session, byte[] frame) {
        if (session.cipherKey == null) {
            return frame;
        }
        return seal(session, session.cipherKey, session.sessionKey, frame);
    }

    /** Opens an incoming ECC-mode frame. */
    static ParsedFrame decryptFrame(DeviceSession session, byte[] frame) {
        if (session.cipherKey == null) {
            return new ParsedFrame(0, frame);
        }
        return open(session.cipherKey, session.sessionKey, frame);
    }

    /** Seals an outgoing reduced-instruction-set frame. */
    static byte[] encryptWithSession(DeviceSession session, byte[] frame) {
        if (session.sharedSecret == null) {
            return frame;
        }
        return seal(session, session.sessionKey, session.sharedSecret, frame);
    }

    /** Opens an incoming reduced-instruction-set frame. */
    static ParsedFrame parseFrame(DeviceSession session, byte[] frame) {
        if (session.sharedSecret == null) {
            return new ParsedFrame(0, frame);
        }
        return open(session.sessionKey, session.sharedSecret, frame);
    }

    private static byte[] seal(DeviceSession session, byte[] key, byte[] ivBase, byte[] frame) {
        if (frame == null) {
            return null;
        }
        int counter = session.frameCounter++;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(GCM_TAG_BITS, nonce(ivBase, DIRECTION_TO_DEVICE, counter)));
            byte[] sealed = cipher.doFinal(frame);
            byte[] out = new byte[COUNTER_SIZE + sealed.length];
            writeCounter(out, counter);
            System.arraycopy(sealed, 0, out, COUNTER_SIZE, sealed.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static ParsedFrame open(byte[] key, byte[] ivBase, byte[] frame) {
        if (frame == null || frame.length < COUNTER_SIZE + GCM_TAG_BITS / 8) {
            return new ParsedFrame(FRAME_CHECK_FAILED, null);
        }
        int counter = ((frame[0] & 0xFF) << 24) | ((frame[1] & 0xFF) << 16)
                | ((frame[2] & 0xFF) << 8) | (frame[3] & 0xFF);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new GCMParameterSpec(GCM_TAG_BITS, nonce(ivBase, DIRECTION_TO_PHONE, counter)));
            return new ParsedFrame(0, cipher.doFinal(frame, COUNTER_SIZE, frame.length - COUNTER_SIZE));
        } catch (Exception e) {
            return new ParsedFrame(FRAME_CHECK_FAILED, null);
        }
    }

    private static byte[] nonce(byte[] ivBase, int direction, int counter) {
        byte[] nonce = Arrays.copyOf(ivBase, 12);
        nonce[7] ^= (byte) direction;
        nonce[8] ^= (byte) (counter >>> 24);
        nonce[9] ^= (byte) (counter >>> 16);
        nonce[10] ^= (byte) (counter >>> 8);
        nonce[11] ^= (byte) counter;
        return nonce;
    }

    private static void writeCounter(byte[] out, int counter) {
        out[0] = (byte) (counter >>> 24);
        out[1] = (byte) (counter >>> 16);
        out[2] = (byte) (counter >>> 8);
        out[3] = (byte) counter;
    }

    private static byte[] cbc(int mode, String transformation, byte[] key, byte[] iv, byte[] data) {
        if (key == null || iv == null || data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
