/*
 * Parses the inherited data bytes. It reads a big-endian 16-bit setting value from the first two
 * bytes, then copies the next 10 bytes into this class's own data array, which hides the inherited
 * one.
 */
package com.brivono.fs.trframework;

class DeviceInfoFrame extends SettingReadTask {

  final byte[] data = new byte[10];

  public DeviceInfoFrame() {
    super(12);
  }

  @Override
  public boolean execute() {
    this.settingValue = ByteUtils.readUint16(0x01, super.data, 0);
    // skip past parameter
    ByteUtils.copyBytes(super.data, 2, this.data, 0, this.data.length);
    return true;
  }
}
