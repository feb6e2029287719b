/*
 * Maps the numeric vendor-data format codes 1, 2, 3 and 0xFF to named constants and back.
 */
package com.brivono.fs.trframework;

enum AdvertisementVendorDataFormat {
  TRBrokerAdvertisementVendorDataFormatSupra(1),
  TRBrokerAdvertisementVendorDataFormatEventCounter(2),
  TRBrokerAdvertisementVendorDataFormatEventData(3),
  TRBrokerAdvertisementVendorDataFormatUndefined(0xFF);

  private int value;

  AdvertisementVendorDataFormat(int val) {
    this.value = val;
  }

  public int getValue() {
    return value;
  }

  /**
   * Scans every constant in turn; a code with no match, such as 4, returns null rather than the
   * undefined constant.
   */
  public static AdvertisementVendorDataFormat fromValue(int val) {
    for (AdvertisementVendorDataFormat e : values()) {
      if (e.getValue() == val) return e;
    }

    return null;
  }
}
