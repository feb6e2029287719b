/*
 * Decodes one binary record from a byte array into public fields. A fixed header occupies bytes 8
 * to 10. After it, a cursor walks optional sections in a fixed order, each switched on by a bit in
 * the flags byte: extra bytes, an optional time offset, the always-present main offset, a two-byte
 * field, a four-byte block with a counter, and a typed code section. Offsets are 24-bit values
 * converted to epoch milliseconds relative to startTs.
 */
package com.brivono.fs.trframework;

final class ParsedRecord {

    public byte[] payload;
    public long time;
    public long optionalTime;
    public char code;
    public String name;
    public final byte[] shortBuffer;
    public int counter;
    public int extraLength;
    public byte[] extraData;
    public int sequenceNumber;
    public int version;
    public int flags;
    public int offset;
    public int optionalOffset;
    public boolean hasShortField;
    public boolean hasCounter;
    public boolean hasOptionalOffset;
    public boolean hasCode;
    public final byte[] longBuffer;

    public ParsedRecord() {
        shortBuffer = new byte[2];
        longBuffer = new byte[4];
    }

    public void parse(byte[] dataToParse)
    {
        long startTs = DateTimeUtil.utcMillis(2000, 1, 1, 0, 0, 0);

        // offsets count quarter hours since startTs
        long unit = 900000L; // 15 minutes

        sequenceNumber = ByteUtils.readByte(dataToParse, 8);
        version = ByteUtils.readUnsignedByte(dataToParse, 9);
        flags = ByteUtils.readByte(dataToParse, 10);

        int cursor = 11;

        // The low three flag bits give the extra length, so 0 to 7 bytes follow the header.
        extraLength = flags & 0x07;
        if(extraLength > 0)
        {
            extraData = new byte[extraLength];
            cursor += ByteUtils.copyBytes(dataToParse, cursor, extraData, 0, extraLength);
        }

        hasOptionalOffset = ByteUtils.hasFlags(flags, 0x08);
        if(hasOptionalOffset)
        {
            optionalOffset = ByteUtils.readUint24At(1, dataToParse, cursor);
            cursor += 3;
            // Because unit is a long, the product is computed in long arithmetic; an offset of 4
            // yields startTs plus 3,600,000 ms.
            optionalTime = ((optionalOffset * unit) + startTs);
        }

        // The main offset is read right after whatever optional sections came before it, so its
        // position shifts with the flags.
        offset = ByteUtils.readUint24At(1, dataToParse, cursor);
        cursor += 3;
        time = ((offset * unit) + startTs);

        hasShortField = ByteUtils.hasFlags(flags, 0x10);
        if(hasShortField)
        {
            cursor += ByteUtils.copyBytes(dataToParse, cursor, shortBuffer, 0, shortBuffer.length);
        }

        hasCounter = ByteUtils.hasFlags(flags, 0x20);
        if(hasCounter)
        {
            cursor += ByteUtils.copyBytes(dataToParse, cursor, longBuffer, 0, longBuffer.length);
            counter = ByteUtils.readByte(dataToParse, cursor);
            cursor++;
        }

        hasCode = ByteUtils.hasFlags(flags, 0x40);
        if(hasCode) {
            code = (char) ByteUtils.readByte(dataToParse, cursor);
            switch (code) {
                case 'A':
                    name = ByteUtils.readString(dataToParse, cursor, 18);
                    break;
                case 'D':
                    // The 'D' payload runs from the code byte up to four bytes before the end;
                    // when fewer than four bytes remain from the cursor, payload stays null.
                    int payloadLength = (dataToParse.length - cursor) - 4;
                    if (payloadLength >= 0 && cursor >= 0 && cursor + payloadLength <= dataToParse.length) {
                        payload = new byte[payloadLength];
                        ByteUtils.copyBytes(dataToParse, cursor, payload, 0, payloadLength);
                    }
                    break;
            }
        }
    }
}
