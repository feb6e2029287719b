/*
 * Stand-in for the media library's program stream duration reader (renamed package
 * "timestamps"): reads the system clock reference (SCR) of a pack header.
 */
package timestamps;

import extractor.ParsableByteArray;

public final class CoroutineScopeHolder {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private CoroutineScopeHolder() {
    }

    /**
     * The 33-bit SCR in 90 kHz ticks from the nine bytes at the packet's position, or the unset
     * marker when fewer bytes are left or a marker bit is wrong. The position is left unchanged.
     */
    public static long readScr(ParsableByteArray packet) {
        int position = packet.getPosition();
        if (packet.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        byte[] b = new byte[9];
        packet.readBytes(0, b, 9);
        packet.setPosition(position);
        // '01' then marker bits after each part of the SCR and of its extension.
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return ((b[0] & 0x38L) >> 3) << 30
            | (b[0] & 0x03L) << 28
            | (b[1] & 0xFFL) << 20
            | ((b[2] & 0xF8L) >> 3) << 15
            | (b[2] & 0x03L) << 13
            | (b[3] & 0xFFL) << 5
            | (b[4] & 0xF8L) >> 3;
    }
}
