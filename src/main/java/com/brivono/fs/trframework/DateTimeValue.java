/*
 * Holds a date and time down to the minute, read from BCD bytes, and converts it to UTC
 * milliseconds or a compact string.
 */
package com.brivono.fs.trframework;

final class DateTimeValue {

  public int year;
  public int month;
  public int day;
  public int hour;
  public int minute;

  public DateTimeValue() {
    this(0, 0, 0, 0, 0);
  }

  public DateTimeValue(int year, int month, int day, int hour, int minute) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
  }

  /**
   * Reads minute, hour, day and month as one BCD byte each, then the year as two bytes of four BCD
   * digits, and returns 6 bytes consumed. For example, 0x30 0x12 0x25 0x08 0x20 0x24 gives 12:30
   * on day 25 of month 8 in year 2024.
   */
  public int readFrom(byte[] data, int index) {
    int pos = index;

    minute = ByteUtils.readBcd(data, pos++);
    hour = ByteUtils.readBcd(data, pos++);
    day = ByteUtils.readBcd(data, pos++);
    month = ByteUtils.readBcd(data, pos++);
    year = ByteUtils.readBcd4(data, pos++);
    pos++;

    int returnValue = pos - index;
    return returnValue;
  }

  public long toTicks() {
    return DateTimeUtil.utcMillis(year, month, day, hour, minute, 0);
  }

  @Override
  public String toString() {
    return DateTimeUtil.toCompactString(year, month, day, hour, minute, 0);
  }
}
