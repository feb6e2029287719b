/*
 * Stand-in for the media library's ID3 decoder (renamed package "id3"): splits an ID3v2.2/2.3/2.4
 * tag into its frames, keeping those the filter accepts (all when the filter is null). A tag whose
 * header is not ID3v2 gives null.
 */
package id3;

import java.util.ArrayList;
import java.util.List;

import media.MetadataResult;
import metadata.FrameFilter;

public final class CountViewOwner {
    private static final int HEADER_LENGTH = 10;

    private final FrameFilter filter;

    public CountViewOwner(FrameFilter filter) {
        this.filter = filter;
    }

    public MetadataResult decode(int size, byte[] data) {
        if (size < HEADER_LENGTH || data.length < size
                || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3] & 0xFF;
        if (majorVersion < 2 || majorVersion > 4) {
            return null;
        }
        int flags = data[5] & 0xFF;
        int end = Math.min(size, HEADER_LENGTH + syncSafe(data, 6));
        byte[] body = data;
        // Before v2.4 unsynchronisation applies to the whole tag: every 0xFF 0x00 pair stands for
        // 0xFF.
        if (majorVersion < 4 && (flags & 0x80) != 0) {
            body = removeUnsynchronisation(data, end);
            end = body.length;
        }
        int position = HEADER_LENGTH;
        if (majorVersion >= 3 && (flags & 0x40) != 0) {
            // The extended header's size excludes its own 4 size bytes in v2.3, includes them in v2.4.
            if (position + 4 > end) {
                return null;
            }
            position += majorVersion == 3 ? 4 + bigEndian(body, position, 4) : syncSafe(body, position);
        }
        int idLength = majorVersion == 2 ? 3 : 4;
        int frameHeaderLength = majorVersion == 2 ? 6 : 10;
        List<Object> frames = new ArrayList<>();
        while (position + frameHeaderLength <= end) {
            // A zero byte where an id would start is padding: no frames follow.
            if (body[position] == 0) {
                break;
            }
            int frameSize;
            if (majorVersion == 2) {
                frameSize = bigEndian(body, position + 3, 3);
            } else if (majorVersion == 3) {
                frameSize = bigEndian(body, position + 4, 4);
            } else {
                frameSize = syncSafe(body, position + 4);
            }
            int bodyStart = position + frameHeaderLength;
            if (frameSize < 0 || bodyStart + frameSize > end) {
                break;
            }
            int id0 = body[position] & 0xFF;
            int id1 = body[position + 1] & 0xFF;
            int id2 = body[position + 2] & 0xFF;
            int id3 = idLength == 4 ? body[position + 3] & 0xFF : 0;
            if (filter == null || filter.evaluate(majorVersion, id0, id1, id2, id3)) {
                String id = new String(body, position, idLength, java.nio.charset.StandardCharsets.ISO_8859_1);
                byte[] frameData = new byte[frameSize];
                System.arraycopy(body, bodyStart, frameData, 0, frameSize);
                frames.add(new Id3Frame(id, frameData));
            }
            position = bodyStart + frameSize;
        }
        return new MetadataResult(frames);
    }

    private static int syncSafe(byte[] data, int offset) {
        return (data[offset] & 0x7F) << 21 | (data[offset + 1] & 0x7F) << 14
                | (data[offset + 2] & 0x7F) << 7 | (data[offset + 3] & 0x7F);
    }

    private static int bigEndian(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = value << 8 | (data[offset + i] & 0xFF);
        }
        return value;
    }

    private static byte[] removeUnsynchronisation(byte[] data, int end) {
        byte[] out = new byte[end];
        int length = 0;
        for (int i = 0; i < end; i++) {
            out[length++] = data[i];
            if (i >= HEADER_LENGTH && (data[i] & 0xFF) == 0xFF && i + 1 < end && data[i + 1] == 0) {
                i++;
            }
        }
        return java.util.Arrays.copyOf(out, length);
    }
}
