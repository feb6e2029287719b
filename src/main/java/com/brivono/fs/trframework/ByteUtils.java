package com.brivono.fs.trframework;

final class ByteUtils {

  public ByteUtils() {
  }

  /**
   * Masks to 0..255 before shifting so a negative byte shifts in no sign bits. For example, 0xA5
   * gives 0x0A.
   */
  public static byte highNibble(byte inputValue) {
    int value = inputValue & 0xFF;
    value = (short) value >> 4;
    return (byte) (value & 0x0f);
  }

  public static byte lowNibble(byte inputValue) {
    return (byte) (inputValue & 0x0F);
  }

  /* this only supports uint16, but we could make more generic
  */
  public static final int readUint16(int byteOrder, byte[] inputData, int index) {
    int result;

    if (byteOrder == 0) {
      result = (inputData[index] & 0xFF) | ((inputData[index + 1] & 0xFF) << 8);
    } else {
      result = ((inputData[index + 1] & 0xFF)) | ((inputData[index] & 0xFF) << 8);
    }

    return result;
  }

  public static final byte readByte(byte[] inputData, int startIndex) {
    return inputData[startIndex];
  }

  /**
   * Takes the nibbles in each input argument and places them in the high and low part of a byte.
   *
   * @param highNibble byte in least significant position (led with 0xf0)
   * @param lowNibble  byte in least significant position
   * @return the resulting byte homologated to 8 bits
   */

  public static int packNibbles(byte highNibble, byte lowNibble) {
    int result = (short) (highNibble << 4) & 0xF0 | (short) (lowNibble & 0xF);
    return result & 0xff;
  }

  /**
   * The result is a signed int, so values of 0x80000000 and above come out negative.
   * readUnsignedInt gives the full 0..0xFFFFFFFF range.
   */
  public static final int readUint32(int byteOrder, byte[] inputData, int index) {
    int result;

    if (byteOrder == 0) {
      result = (inputData[index] & 0xFF) |
          ((inputData[index + 1] & 0xFF) << 8) |
          ((inputData[index + 2] & 0xFF) << 16) |
          ((inputData[index + 3] & 0xFF) << 24);
    } else {
      result = ((inputData[index + 3] & 0xFF)) |
          ((inputData[index + 2] & 0xFF) << 8) |
          ((inputData[index + 1] & 0xFF) << 16) |
          ((inputData[index] & 0xFF) << 24);
    }

    return result;
  }

  public static final long readUnsignedInt(int byteOrder, byte[] inputData, int index) {
    long result;

    if (byteOrder == 0) {
      // Masks each byte with 0xFFL so none is sign-extended.
      result = (inputData[index] & 0xFFL) |
          ((inputData[index + 1] & 0xFFL) << 8) |
          ((inputData[index + 2] & 0xFFL) << 16) |
          ((inputData[index + 3] & 0xFFL) << 24);

    } else {
      result = ((inputData[index + 3] & 0xFFL)) |
          ((inputData[index + 2] & 0xFFL) << 8) |
          ((inputData[index + 1] & 0xFFL) << 16) |
          ((inputData[index] & 0xFFL) << 24);

    }

    return result & 0xffffffffL;
  }


  /***
   * Sets bits on mode integer
   * @param mode
   * @param bits
   * @param val
   * @return new mode with properly set bits
   */

  public static final int setBits(int mode, int bits, boolean val) {

    if (val) {
      return mode | bits;
    } else {
      return mode & ~bits;
    }
  }

  public static long toUnsignedLong(int val) {
    return (long) val & 0xffff_ffffL;
  }

  /**
   * Evaluates if task flags are set
   *
   * @param val   the task value to evaluate
   * @param flags the flags to check against val
   * @return
   */
  public static final boolean hasFlags(int val, int flags) {
    // True only when every flag bit is set, so a flags value of 0 always matches.
    return (val & flags) == flags;
  }

  /**
   * Reads two decimal digits from one byte, high nibble first. For example, 0x59 gives 59.
   */
  public static final int readBcd(byte[] inputData, int offset) {
    byte bcdByte = inputData[offset];
    int val = 10 * ((bcdByte & 0xF0) >> 4) + (bcdByte & 0x0F);
    return val;
  }

  /***
   * Reads BCD number with four digits to int
   * @param data
   * @param byteToSwapIndex - the index of the first byte
   * @return
   */
  public static final int readBcd4(byte[] data, int byteToSwapIndex) {
    int b1 = (data[byteToSwapIndex]);
    int b2 = (data[byteToSwapIndex + 1]);

    // hundreds digit
    int LSNibble0 = b1 & 0x0f;
    // thousands digit
    int MSNibble0 = (b1 & 0xf0) >> 4;

    // ones digit
    int LSNibble1 = b2 & 0x0f;
    // tens digit
    int MSNibble1 = (b2 & 0xf0) >> 4;

    int rPart = LSNibble1 + 10 * MSNibble1;
    int lPart = 100 * LSNibble0 + 1000 * MSNibble0;

    int ret = lPart + rPart;

    return ret;
  }

  /**
   * copies given amount of bytes from src to target
   *
   * @param src       byte array to read from
   * @param srcIndex  where to start reading in src array
   * @param dst       byte array to write to
   * @param dstIndex  where to start writing in dst array
   * @param byteCount amount of bytes to copy (this is in bytes!)
   * @return the amount of bytes copied
   */
  public static final int copyBytes(byte[] src, int srcIndex, byte[] dst, int dstIndex, int byteCount) {
    System.arraycopy(src, srcIndex, dst, dstIndex, byteCount);

    return byteCount;
  }

  public static final int writeByte(byte[] dst, int index, byte data) {
    dst[index] = data;

    // bytes written
    return 1;
  }

  public static void fillZero(byte[] theArray, int startIndex, int byteCount) {
    fill(theArray, startIndex, byteCount, (byte) 0);
  }

  /**
   * Always hands decodeUint24 exactly three bytes. Throws if fewer than three remain after index.
   */
  public static final int readUint24At(int byteOrder, byte[] data, int index) {
    byte[] segment = new byte[3];
    ByteUtils.copyBytes(data, index, segment, 0, 3);
    return decodeUint24(byteOrder, segment);
  }

  /**
   * Returns 0 for null or wrong-length input, the same as a decoded zero. Otherwise the range is
   * 0..0xFFFFFF.
   */
  public static final int decodeUint24(int byteOrder, byte[] data) {

    // data cannot be null, and must be of size 3
    if (data == null || data.length != 3) return 0;

    int result;
    if (byteOrder == 0) {
      result =
          ((
              (data[0] & 0xFF) |
                  ((data[1] & 0xFF) << 8) |
                  ((data[2] & 0xFF) << 16)) & 0xffffff);
    } else {
      result =
          ((
              (data[2] & 0xFF) |
                  ((data[1] & 0xFF) << 8) |
                  ((data[0] & 0xFF) << 16)) & 0xffffff);
    }
    return result;
  }

  /**
   * Range checks run before any write, so dst is untouched when this throws. For example, 0x1234
   * with order 0 writes {0x34, 0x12}.
   */
  public static final int writeUint16(int byteOrder, byte[] dst, int index, int data) throws IllegalArgumentException {
    if (data < 0) {
      throw new IllegalArgumentException(formatBoundsError(data, 0, '<'));
    }
    if (data > 0xffff) {
      throw new IllegalArgumentException(formatBoundsError(data, 0xffff, '>'));
    }

    if (byteOrder == 0) {
      dst[index] = (byte) (data & 0xff);
      dst[index + 1] = (byte) ((data & 0xff00) >> 8);
    } else {
      dst[index + 1] = (byte) (data & 0xff);
      dst[index] = (byte) ((data & 0xff00) >> 8);
    }

    // bytes written
    return 2;
  }

  public static final int writeUint8(byte[] dst, int index, int data) throws IllegalArgumentException {
    if (data < 0) {
      throw new IllegalArgumentException(formatBoundsError(data, 0, '<'));
    }
    if (data > 0xff) {
      throw new IllegalArgumentException(formatBoundsError(data, 0xff, '>'));
    }
    dst[index] = (byte) (data & 0xff);

    // bytes written
    return 1;
  }

  /**
   * Copies data into a zero-filled array whose length is the next multiple of the block's length.
   *
   * @param data  bytes to pad
   * @param block array whose length is the block size
   * @return the padded copy, or null when data is null
   */
  public static final byte[] padToBlockSize(byte[] data, byte[] block) {
    byte[] padded;

    if (data != null) {
      // A zero-length block throws ArithmeticException.
      int blockSize = block.length;
      int blockCount = data.length / blockSize;
      // Rounds up to a whole number of blocks. For example, 17 bytes with a 16-byte block gives
      // 32, 32 gives 32, and 0 gives 0.
      int paddedLength = (data.length % blockSize != 0 ? blockCount + 1 : blockCount) * blockSize;
      padded = new byte[paddedLength];
      fillZero(padded, 0, paddedLength);
      copyBytes(data, 0, padded, 0, data.length);
    } else {
      padded = null;
    }

    return padded;
  }

  /**
   * Takes a long so the whole unsigned 32-bit range can be written.
   */
  public static final int writeUint32(int byteOrder, byte[] dst, int index, long data) throws IllegalArgumentException {
    if (data < 0L) {
      throw new IllegalArgumentException(formatBoundsError(data, 0L, '<'));
    }
    if (data > 0xffffffffL) {
      throw new IllegalArgumentException(formatBoundsError(data, 0xffffffffL, '>'));
    }

    if (byteOrder == 0) {
      dst[index] = (byte) (data & 0xffL);
      dst[index + 1] = (byte) ((data & 0xff00L) >> 8);
      dst[index + 2] = (byte) ((data & 0xff0000L) >> 16);
      dst[index + 3] = (byte) ((data & 0xff000000L) >> 24);
    } else {
      dst[index + 3] = (byte) (data & 0xffL);
      dst[index + 2] = (byte) ((data & 0xff00L) >> 8);
      dst[index + 1] = (byte) ((data & 0xff0000L) >> 16);
      dst[index] = (byte) ((data & 0xff000000L) >> 24);
    }

    // bytes written
    return 4;
  }

  /**
   * Always writes exactly maxLength bytes. Longer strings are cut off with no terminator, and
   * shorter ones are zero-padded.
   */
  public static final int writeFixedString(byte[] dst, int index, String data, int maxLength) {
    // clear the field
    fillZero(dst, index, maxLength);

    // copy in the bytes, and figure out how many bytes were copied.
    byte[] bytes = TextCodecUtils.stringToIso88591Bytes(data);

    if (bytes != null) {
      int length = bytes.length;
      // copy at most maxLength.
      System.arraycopy(bytes, 0, dst, index, length > maxLength ? maxLength : length);
    }

    // the full field width is always consumed
    return maxLength;
  }

  /**
   * Returns the bytes from index up to the first zero or the array end, without the terminator. An
   * index equal to the array length gives an empty array.
   */
  public static final byte[] readCString(byte[] data, int index) {
    if (data == null || index < 0) return new byte[0];

    int terminator = 0;
    int x = index;
    int length = data.length;

    while (x < length && data[x] != 0) {
      terminator++;
      x++;
    }

    byte[] buffer = new byte[terminator];
    copyBytes(data, index, buffer, 0, terminator);

    return buffer;
  }


  public static void fill(byte[] theArray, int startIndex, int byteCount, byte withByte) {
    // A zero or negative count writes nothing.
    int endIndex = startIndex + byteCount;

    for (int i = startIndex; i < endIndex; i++) {
      theArray[i] = withByte;
    }
  }


  private static final String formatBoundsError(long length, long max, char operator) {
    return "Data out of bounds, " + String.valueOf(length) + " " + operator + " " + String.valueOf(max);
  }

  /**
   * Reads a string of the given length starting at index.
   *
   * @param data   in
   * @param index  in
   * @param length in
   * @return the decoded string
   */
  public static final String readString(byte[] data, int index, int length) {
    return TextCodecUtils.bytesToAsciiString(data, index, length);
  }


  public static final int readUnsignedByte(byte[] inputData, int offset) {
    return 0xFF & inputData[offset];
  }

  /**
   * Returns null when either input is null or the lengths differ.
   */
  public static byte[] xorBytes(byte[] data1, byte[] data2) {
    if (data1 == null || data2 == null || data1.length != data2.length) return null;

    byte[] returnBytes = new byte[data1.length];

    for (int i = 0; i < data1.length; i++) {
      returnBytes[i] = (byte) (data1[i] ^ data2[i]);
    }

    return returnBytes;
  }

  /**
   * Accepts only ASCII '0' to '9'; any other character gives null, and an empty string gives an
   * empty array. For example, "407" gives {4, 0, 7}.
   */
  public static final byte[] parseDigits(String digitString) {
    if (digitString == null) return null;

    int digitCount = digitString.length();
    byte[] digits = new byte[digitCount];

    for (int i = 0; i < digitCount; i++) {
      int digit = digitString.charAt(i);

      if (digit < 0x30 || digit > 0x39) return null;

      digit -= 0x30;
      digits[i] = (byte) digit;
    }

    return digits;
  }

  /**
   * Needs at least two bytes and returns the high nibble of byte 1, in the range 0..15.
   */
  public static int readFlags(byte[] inputData) {

    int mask = 0xF0;
    int maskedVal = 0xFF & inputData[1] & mask;

    // flags are in the high nibble
    // so we shift them to the right
    maskedVal >>= 4;

    // flags cannot require more than 0xf, should maybe handle this as a check/assert
    return maskedVal;
  }

  /**
   * Byte layout follows DateTimeValue.readFrom, which consumes six bytes.
   */
  public static long parseTimestamp(byte[] data, int index) {
    // we use the DateTimeValue to parse the segments in the timestamp
    DateTimeValue result = new DateTimeValue();

    result.readFrom(data, index);

    return result.toTicks();
  }

  /**
   * Computes the time of an RTC timestamp value
   *
   * @param bytes     input data
   * @param timeIndex start index of the timestamp in the data
   * @return equivalent millis since UTC epoch
   */
  public static final long readRtcTime(byte[] bytes, int timeIndex) {
    long timeTicks = ByteUtils.readUint16(0, bytes, timeIndex);
    long dayTicks = ByteUtils.readUint16(0, bytes, timeIndex + 2);

    long millis = DateTimeUtil.utcMillis(2000, 1, 1, 0, 0, 0);

    millis += dayTicks * 86400000L;
    // time ticks count sixteenths of a minute
    millis += ((timeTicks / (double) 16) * (60 * 1000));

    String msg = "DayTicks: " + dayTicks + ", TimeTicks: " + timeTicks + ", Time: " + DateTimeUtil.toUtcIso(millis);
    AppLogger.logInfo(ByteUtils.class, "rtcTimeAtIndex", msg);

    return millis;
  }

  public static byte[] newFilledArray(byte value, int size) {
    byte[] result = new byte[size];
    fill(result, 0, size, value);
    return result;
  }

  /***
   * Reads 2 bytes as 12 bit unsigned int.
   * @param data
   * @return
   */
  public static int readUint12(byte[] data) {
    int result = ByteUtils.readUnsignedByte(data, 0);
    int upperByte = ByteUtils.readUnsignedByte(data, 1);
    int lowNibble = ByteUtils.lowNibble((byte) upperByte);
    result += (lowNibble << 8) & 0xfff;
    return result;
  }

  public static byte readHighNibble(byte[] data, int offset) {
    int val = ByteUtils.readUnsignedByte(data, offset);
    return ByteUtils.highNibble((byte) val);
  }

  public static byte readLowNibble(byte[] data, int offset) {
    int val = ByteUtils.readUnsignedByte(data, offset);
    return ByteUtils.lowNibble((byte) val);
  }

  /**
   * Rotates the whole array left by shift bits, so the high bits of the first byte wrap into the
   * last byte. For example, {0x80, 0x01} shifted by 1 gives {0x00, 0x03}. shift must be below 8
   * times the length, and an empty array throws.
   */
  public static final byte[] rotateBits(byte[] array, int shift) {
    byte[] result = new byte[array.length];
    int i;
    int shiftByteFactor = shift / 8;
    int shiftBitFactor = shift % 8;

    if (shiftByteFactor > 0) {
      System.arraycopy(array, shiftByteFactor, result, 0, array.length - shiftByteFactor);
      System.arraycopy(array, 0, result, array.length - shiftByteFactor, shiftByteFactor);
    } else {
      System.arraycopy(array, 0, result, 0, array.length);
    }

    int shiftRightBitFactor = (8 - shiftBitFactor);
    // Saved before the loop overwrites result[0], because its high bits are needed for the last
    // byte.
    int firstVal = result[0];

    // bit shift array by shiftBitFactor
    for (i = 0; i < result.length - 1; i++) {
      result[i] =
          (byte) (0xff &
              (((short) (result[i] & 0xff) << shiftBitFactor) |
                  ((short) (result[i + 1] & 0xff) >> shiftRightBitFactor)));
    }

    result[i] =
        (byte) (0xff &
            (((short) (firstVal & 0xff) >> shiftRightBitFactor) |
                ((short) (result[i] & 0xff) << shiftBitFactor)));

    return result;
  }
}
