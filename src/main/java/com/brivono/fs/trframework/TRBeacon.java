/*
 * Holds one Bluetooth beacon sighting together with the scan and device context it was captured
 * in, and serializes it through Parcel so it can be passed between components. The fields are
 * package-private, so framework code fills them directly while outside callers read them through
 * getters. The private Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances through that constructor.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Represents a piece of Bluetooth Beacon data.</p>
 */

public class TRBeacon implements Parcelable {
  public long getId()	{ return beaconId; }
  public int getRssi() { return rssi; }
  /**
   * Returns the stored array itself, so changes made by the caller are visible in this beacon.
   */
  public byte[] getBeaconData() { return beaconData; }
  public String getMac() { return mac; }
  public boolean isFullBeacon() { return fullBeacon; }
  public long getSystemCode() { return systemCode; }
  public long getSerialNumber() { return serialNumber; }
  public String getScanId() { return scanId; }
  public long getTimestamp() { return timestamp; }
  public String getCapabilityBits() {return capabilityBits;}
  public String getPlatform() {return platform;}
  public String getOsVersion() {return osVersion;}
  public String getFrameworkVersion() {return frameworkVersion;}
  public boolean isAppBackgrounded() { return appBackgrounded; }
  public boolean isPhoneLocked() { return phoneLocked; }

  long beaconId;
  int rssi;
  byte beaconData[];
  String mac;
  long timestamp;
  long serialNumber;
  long systemCode;
  String scanId;
  boolean fullBeacon;
  String capabilityBits;
  String frameworkVersion;
  String platform;
  String osVersion;
  boolean appBackgrounded;
  boolean phoneLocked;

  // Constructors

  public TRBeacon()
  {
  }

  // Parcelable implementation
  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Must read the same types in the same order as writeToParcel; swapping two entries misaligns
   * every field after them. Booleans travel as ints.
   */
  private TRBeacon(Parcel in)
  {
    beaconId = in.readLong();
    scanId = in.readString();
    mac = in.readString();
    rssi = in.readInt();
    beaconData = in.createByteArray();
    serialNumber = in.readLong();
    systemCode = in.readLong();
    // Any stored value other than 1 reads back as false.
    fullBeacon = in.readInt() == 1;
    timestamp = in.readLong();
    appBackgrounded = in.readInt() == 1;
    phoneLocked = in.readInt() == 1;
    frameworkVersion = in.readString();
    osVersion = in.readString();
    platform = in.readString();
    capabilityBits = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeLong(beaconId);
    dest.writeString(scanId);
    dest.writeString(mac);
    dest.writeInt(rssi);
    dest.writeByteArray(beaconData);
    dest.writeLong(serialNumber);
    dest.writeLong(systemCode);
    // Booleans are written as 1 or 0 to match the int reads in the Parcel constructor.
    dest.writeInt(fullBeacon ? 1 : 0);
    dest.writeLong(timestamp);
    dest.writeInt(appBackgrounded ? 1 : 0);
    dest.writeInt(phoneLocked ? 1 : 0);
    dest.writeString(frameworkVersion);
    dest.writeString(osVersion);
    dest.writeString(platform);
    dest.writeString(capabilityBits);
  }

  /**
   * The Parcelable machinery uses this creator to rebuild single beacons and to allocate arrays of
   * them.
   */
  public static final Parcelable.Creator<TRBeacon> CREATOR = new Parcelable.Creator<TRBeacon>()
  {
    public TRBeacon createFromParcel(Parcel in)
    {
      return new TRBeacon(in);
    }

    public TRBeacon[] newArray(int size)
    {
      return new TRBeacon[size];
    }

  };

}
