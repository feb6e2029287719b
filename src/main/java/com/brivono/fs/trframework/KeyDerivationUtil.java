/*
 * Turns raw P-256 key and signature bytes into Java security objects so they can be checked or
 * combined. verifySignature rebuilds a public key from X||Y coordinates, re-encodes a 64-byte R||S
 * signature as DER through toDerSignature and toDerInteger, and runs SHA256withECDSA over the
 * data. deriveSharedSecret builds a private key from a raw scalar and a public key in the same way
 * and runs ECDH; deriveKey hashes that secret with CipherUtils.hash and XORs it with two more byte
 * arrays. Every public entry point except the byte helpers reports failure by returning false or
 * null instead of throwing, so callers must check the result.
 */
package com.brivono.fs.trframework;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.KeySpec;

import javax.crypto.KeyAgreement;

/**
 * Key derivation + ECPoint helpers.
 */
final class KeyDerivationUtil
{
    private static AlgorithmParameters createAlgorithmParameters()
        throws NoSuchAlgorithmException
    {
        return AlgorithmParameters.getInstance("EC");
    }

    private static KeyFactory createKeyFactory()
        throws NoSuchAlgorithmException
    {
        return KeyFactory.getInstance("EC");
    }

    /**
     * The JCA ECDSA verifier expects a DER-encoded signature, which is why verifySignature
     * converts the raw R||S form before calling verify.
     */
    private static Signature createSignature()
        throws NoSuchAlgorithmException
    {
        return Signature.getInstance("SHA256withECDSA");
    }

    /// Verify a raw R||S signature over data using an uncompressed P-256 public key
    public static boolean verifySignature(byte[] key, byte[] sig, byte[] data)
    {
        // A null key, signature or data counts as a failed verification, not an error.
        if (key == null || sig == null || data == null)
        {
            return false;
        }
        try
        {
            PublicKey publicKey = toPublicKey(key);
            if (publicKey == null)
            {
                return false;
            }
            Signature signature = createSignature();
            signature.initVerify(publicKey);
            signature.update(data);
            // Conversion happens after the verifier is set up; any signature that is not exactly
            // 64 bytes comes back null from toDerSignature and ends here with false.
            byte[] derSignature = toDerSignature(sig);
            if (derSignature == null)
            {
                return false;
            }
            return signature.verify(derSignature);
        }
        catch (Exception err)
        {
            // Exceptions from the verifier, such as an unavailable algorithm or a malformed DER
            // value, are reported as a failed check.
            return false;
        }
    }

    /// Convert uncompressed P-256 point (X||Y, no 0x04 prefix) to a PublicKey instance
    private static PublicKey toPublicKey(byte[] key)
    {
        if (key == null)
        {
            return null;
        }
        try
        {
            KeyFactory keyFactory = createKeyFactory();
            if (keyFactory == null)
            {
                return null;
            }
            // Split into X and Y halves
            int keyLength = key.length;
            // The key must split evenly into X and Y. A 64-byte key gives two 32-byte halves,
            // while a 65-byte key with a leading format byte has an odd length and is rejected
            // here.
            if (keyLength % 2 != 0)
            {
                return null;
            }
            int keySize = keyLength / 2;
            byte[] x = new byte[keySize];
            byte[] y = new byte[keySize];
            ByteUtils.copyBytes(key, 0, x, 0, keySize);
            ByteUtils.copyBytes(key, keySize, y, 0, keySize);
            // Build ECPoint
            BigInteger xxValue = new BigInteger(1, x);
            // Signum 1 reads each half as an unsigned big-endian number, so a coordinate whose
            // first byte is 0x80 or above is not taken as negative.
            BigInteger yyValue = new BigInteger(1, y);
            ECPoint point = new ECPoint(xxValue, yyValue);
            // Create ECParameterSpec using AlgorithmParameters class
            AlgorithmParameters algorithmParameters = createAlgorithmParameters();
            // Curve parameters are fetched from the provider by curve name, and toPrivateKey
            // repeats the same lookup so both keys share one parameter set.
            algorithmParameters.init(new ECGenParameterSpec("secp256r1"));
            ECParameterSpec ecParameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec.class);
            // Return PublicKey instance
            KeySpec publicKeySpec = new ECPublicKeySpec(point, ecParameterSpec);
            return keyFactory.generatePublic(publicKeySpec);
        }
        catch (Exception err)
        {
            // Any failure, such as an unknown curve or a key spec the factory rejects, gives null,
            // which callers turn into false or null.
            return null;
        }
    }

    /**
     * Looks only at the first non-zero byte and reports whether its top bit is set. Leading zero
     * bytes are skipped, and an empty or all-zero array gives false; for example {0x00, 0x9A, ...}
     * gives true because 0x9A has bit 0x80 set.
     */
    public static boolean isHighBitSet(byte[] value)
    {
        for (int i = 0; i < value.length; i++)
        {
            byte b = value[i];
            if (b == 0)
            {
                continue;
            }
            return ByteUtils.hasFlags(b, 0x80);
        }
        return false;
    }

    /// Convert raw P-256 to a PrivateKey instance
    private static PrivateKey toPrivateKey(byte[] raw)
    {
        if (raw == null)
        {
            return null;
        }
        try
        {
            KeyFactory keyFactory = createKeyFactory();
            if (keyFactory == null)
            {
                return null;
            }                   // Create ECParameterSpec using AlgorithmParameters class
            AlgorithmParameters algorithmParameters = createAlgorithmParameters();
            algorithmParameters.init(new ECGenParameterSpec("secp256r1"));
            ECParameterSpec ecParameterSpec = algorithmParameters.getParameterSpec(ECParameterSpec.class);
            // Return PrivateKey instance
            KeySpec publicKeySpec = new ECPrivateKeySpec(new BigInteger(1, raw), ecParameterSpec);
            // The raw bytes were read as an unsigned big-endian scalar, so a leading byte of 0x80
            // or more still gives a positive private value.
            return keyFactory.generatePrivate(publicKeySpec);
        }
        catch (Exception err)
        {
            return null;
        }
    }

    /// Derive shared secret (ECDH)
    public static byte[] deriveSharedSecret(byte[] key1,
                                            byte[] key2)
    {
        try
        {
            // key1 is the raw private scalar and key2 the X||Y public point; if either fails to
            // convert, null is returned before any agreement runs.
            PrivateKey privateKey = toPrivateKey(key1);
            if (privateKey == null)
            {
                return null;
            }
            PublicKey publicKey = toPublicKey(key2);
            if (publicKey == null)
            {
                return null;
            }
            KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
            keyAgreement.init(privateKey);
            // One doPhase with lastPhase set to true completes a two-party ECDH exchange, after
            // which generateSecret returns the shared secret bytes.
            keyAgreement.doPhase(publicKey, true);
            return keyAgreement.generateSecret();
        }
        catch (Exception err)
        {
            return null;
        }
    }

    /// Derive key
    public static byte[] deriveKey(byte[] key1,
                                   byte[] key2,
                                   byte[] key3,
                                   byte[] key4)
    {
        // The derived key is the hash of the ECDH secret, XORed first with key3 and then with
        // key4.
        byte[] sharedSecret = deriveSharedSecret(key1, key2);
        byte[] result = CipherUtils.hash(sharedSecret);
        result = ByteUtils.xorBytes(result, key3);
        result = ByteUtils.xorBytes(result, key4);
        return result;
    }

    /// Minimal DER integer encoding for R/S (prepend 0x00 when the high bit is set, otherwise strip leading zeros)
    public static byte[] toDerInteger(byte[] value)
    {
        // DER integers are signed, so a magnitude whose first byte has its top bit set needs a
        // 0x00 prefix to stay positive. Example: 32 bytes starting 0x85 become 33 bytes starting
        // 0x00 0x85.
        boolean signBit = isHighBitSet(value);
        byte[] result;
        if (signBit && value[0] != 0)
        {
            result = new byte[value.length + 1];
            // Copy into result
            result[0] = 0;
            ByteUtils.copyBytes(value, 0, result, 1, value.length);
            // Return
            return result;
        }
        else if (signBit || value[0] != 0)
        {
            // Returned unchanged in two cases: the first byte is non-zero with its top bit clear,
            // or leading zeros are followed by a byte with the top bit set, in which case those
            // zeros are kept as they are.
            return value;
        }
        else
        {
            // Here the first byte is zero and the first non-zero byte has its top bit clear, so
            // every leading zero is counted for removal; for example 32 bytes beginning 00 00 12
            // become 30 bytes beginning 0x12.
            int trim = 0;
            while (trim < value.length)
            {
                if (value[trim] != 0)
                {
                    break;
                }
                trim++;
            }
            // All zero bytes: keep the value as it is
            if (trim >= value.length)
            {
                trim = 0;
            }
            // Copy minimal DER integer encoding
            result = new byte[value.length - trim];
            ByteUtils.copyBytes(value, trim, result, 0, result.length);
            return result;
        }
    }

    /// Convert R||S (64 bytes) to DER signature for Signature.verify
    public static byte[] toDerSignature(byte[] signature)
    {
        if (signature == null)
        {
            return null;
        }
        try
        {
            // Only the fixed 64-byte R||S form is accepted, 32 bytes for each component.
            if (signature.length != 64)
            {
                return null;
            }
            // Extract R and S from signature
            byte[] r = new byte[0x20];
            ByteUtils.copyBytes(signature, 0x00, r, 0x00, r.length);
            byte[] s = new byte[0x20];
            ByteUtils.copyBytes(signature, 0x20, s, 0x00, s.length);
            // Canonicalize
            r = toDerInteger(r);
            s = toDerInteger(s);
            // Encode signature in DER
            byte[] derSignature = new byte[6 + r.length + s.length];
            int offset = 0;
            // 0x30 is the DER SEQUENCE tag and 0x02 the INTEGER tag; the return value of each
            // write and copy call is added to offset to move the write position forward.
            offset += ByteUtils.writeUint8(derSignature, offset, 0x30);
            offset += ByteUtils.writeUint8(derSignature, offset, derSignature.length - 0x02);
            offset += ByteUtils.writeUint8(derSignature, offset, 0x02);
            offset += ByteUtils.writeUint8(derSignature, offset, r.length);
            offset += ByteUtils.copyBytes(r, 0, derSignature, offset, r.length);
            offset += ByteUtils.writeUint8(derSignature, offset, 0x02);
            offset += ByteUtils.writeUint8(derSignature, offset, s.length);
            offset += ByteUtils.copyBytes(s, 0, derSignature, offset, s.length);
            return derSignature;
        }
        catch (Exception err)
        {
            return null;
        }
    }
}
