/*
 * Crypto of the server transport (AuthSession): the Auth header JSON and the reply bodies.
 *
 * Every value is AES/CBC under the given AES key (the installation's header key for Auth, the 16
 * bytes of the client challenge for bodies) with a fresh random IV written in front:
 *     iv (16 bytes) || ciphertext
 * Text values (the Auth header) are that in Base64 without line breaks; bodies arrive already
 * Base64-decoded. The boolean says whether PKCS#5 padding is added and stripped (AuthSession
 * passes isEncryptionEnabled(), and its negation for gzip bodies: gzip ignores the pad bytes
 * left after its trailer); unpadded values are zero-filled to whole blocks when encrypted. The
 * server holds only the AES keys and the phone's public key, so the session's secretKey takes no
 * part in this scheme. Failures give null.
 */
package com.brivono.fs.trframework;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

final class CryptoUtil {
    private static final int IV_SIZE = 16;

    private CryptoUtil() {
    }

    /** The Auth header value for plaintext: Base64 of iv || ciphertext. */
    static String encryptString(byte[] secretKey, byte[] aesKey, String plaintext, boolean padded) {
        if (plaintext == null) {
            return null;
        }
        byte[] sealed = encryptBytes(aesKey, plaintext.getBytes(StandardCharsets.UTF_8), padded);
        return sealed == null ? null : Base64.getEncoder().encodeToString(sealed);
    }

    /** The inverse of encryptString. */
    static String decryptString(byte[] secretKey, byte[] aesKey, String ciphertext, boolean padded) {
        if (ciphertext == null) {
            return null;
        }
        try {
            return toText(decryptBytes(secretKey, aesKey, Base64.getMimeDecoder().decode(ciphertext), padded));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A body decrypted to UTF-8 text. */
    static String decryptToString(byte[] secretKey, byte[] key, byte[] ciphertext, boolean padded) {
        return toText(decryptBytes(secretKey, key, ciphertext, padded));
    }

    /** A body decrypted to bytes: the part after the 16-byte IV, decrypted under key. */
    static byte[] decryptBytes(byte[] secretKey, byte[] key, byte[] ciphertext, boolean padded) {
        if (ciphertext == null || ciphertext.length < IV_SIZE) {
            return null;
        }
        byte[] iv = Arrays.copyOf(ciphertext, IV_SIZE);
        byte[] body = Arrays.copyOfRange(ciphertext, IV_SIZE, ciphertext.length);
        return CipherUtils.decrypt(key, iv, body, padded);
    }

    /** count secure random bytes (the client challenge). */
    static byte[] randomBytes(int count) {
        return CipherUtils.randomBytes(count);
    }

    /** iv || ciphertext of plaintext under key: a body as a server seals it. */
    static byte[] encryptBytes(byte[] key, byte[] plaintext, boolean padded) {
        byte[] iv = CipherUtils.generateIv(IV_SIZE);
        byte[] sealed = padded ? CipherUtils.encrypt(key, iv, plaintext) : CipherUtils.encryptBlock(key, iv, plaintext);
        if (sealed == null) {
            return null;
        }
        byte[] out = Arrays.copyOf(iv, IV_SIZE + sealed.length);
        System.arraycopy(sealed, 0, out, IV_SIZE, sealed.length);
        return out;
    }

    private static String toText(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
