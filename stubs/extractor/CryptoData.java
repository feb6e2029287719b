/*
 * Stand-in for the media library's per-track encryption data (renamed package "extractor"): the
 * cipher mode, key id and block pattern the Matroska parser records for an encrypted track.
 */
package extractor;

import java.util.Arrays;

public final class CryptoData {

    public final int cryptoMode;
    public final byte[] encryptionKey;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CryptoData)) {
            return false;
        }
        CryptoData data = (CryptoData) other;
        return cryptoMode == data.cryptoMode && encryptedBlocks == data.encryptedBlocks
            && clearBlocks == data.clearBlocks && Arrays.equals(encryptionKey, data.encryptionKey);
    }

    @Override
    public int hashCode() {
        return ((cryptoMode * 31 + Arrays.hashCode(encryptionKey)) * 31 + encryptedBlocks) * 31 + clearBlocks;
    }
}
