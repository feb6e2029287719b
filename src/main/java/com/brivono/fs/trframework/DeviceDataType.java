/*
 * Lists device data items that can be read, each with a fixed address and the length of its
 * response, and the two getters return that pair. Addresses are held as long because some do not
 * fit in an int: 0xFFFF005E is above Integer.MAX_VALUE, which is why those literals carry the L
 * suffix.
 */
package com.brivono.fs.trframework;

enum DeviceDataType
{
	/// <summary>
	/// Address and response length of the iBeacon properties.
	/// </summary>
	IBeaconProperties(0xFFFF005EL, 17),

	/// <summary>
	/// Address and response length of the lock calibration data.
	/// </summary>
	LockCalibration(0xFFFF003AL, 7),

	/// <summary>
	/// Address and response length of the UPI.
	/// </summary>
	Upi(0xCC, 4),

	/// <summary>
	/// Address and response length of the test stamp.
	/// </summary>
	TestStamp(0x9c, 9),

	/// <summary>
	/// Address and response length of the Bluetooth MAC address.
	/// </summary>
	BluetoothMac(0x1300, 6),

	/// <summary>
	/// Address and response length of the iBeacon MAC address.
	/// </summary>
	IBeaconMac(0x1306, 6),

	/// <summary>
	/// Address and response length of the module information.
	/// </summary>
	ModuleInfo(0x10, 22),

	/// <summary>
	/// Address and response length of the module information, excluding the module code.
	/// </summary>
	ModuleInfoWithoutModuleCode(0x14, 18),

	/// <summary>
	/// Address and response length of the advanced beacon information.
	/// </summary>
	AdvancedBeaconInfo(0x1330, 11);

	private long address;
	private int length;

	/**
	 * ModuleInfoWithoutModuleCode starts 4 past ModuleInfo (0x14 = 0x10 + 4) and is 4 shorter (18
	 * = 22 - 4), so both ranges end at the same address.
	 */
	DeviceDataType(long address, int length)
	{
		this.address = address;
		this.length = length;
	}

	/// <summary>
	/// Gets the address of the device data.
	/// </summary>
	public long getAddress()
	{
		return address;
	}

	/// <summary>
	/// Gets the length of the response for the associated device data type.
	/// </summary>
	public int getLength()
	{
		return length;
	}

}
