/*
 * Splits advertisement payload bytes into a run of vendor-data records and pulls one integer out
 * of them. parseVendorData reads a one-byte format tag at the current offset and picks the record
 * type for that tag. The record parses itself, and the offset moves on by the byte count it
 * returns. This repeats until the data runs out or an unknown tag appears. parseSupraValue calls
 * it from offset 2 and keeps the rawInt of the last Supra record.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

final class AdvertisementDataParser {
    public static ArrayList<AdvertisementVendorData> parseVendorData(byte[] data, int offset){
        ArrayList<AdvertisementVendorData> ret = new ArrayList<AdvertisementVendorData>();

        // Ends once the offset reaches the array end; a record whose count carries the offset past
        // the end also ends it, since the difference is then not positive.
        while(data.length - offset > 0){
            AdvertisementVendorData vendorData = null;
            //Advertisement Vendor Data Format [1 Byte]
            AdvertisementVendorDataFormat vendorDataFormat = AdvertisementVendorDataFormat
                    .fromValue(ByteUtils.readUnsignedByte(data, offset));

            if (vendorDataFormat != null) {
                switch (vendorDataFormat) {

                    case TRBrokerAdvertisementVendorDataFormatSupra:
                        vendorData = new SupraVendorData();
                        break;
                    case TRBrokerAdvertisementVendorDataFormatEventCounter:
                        vendorData = new SettingReadTask();
                        break;
                    case TRBrokerAdvertisementVendorDataFormatEventData:
                        vendorData = new DeviceInfoFrame();
                        break;
                }
            }


            if(vendorData == null){
                // unknown format, stop parsing
                break;
            }

            offset += vendorData.parse(data, offset);

            // An invalid record is still skipped over by its byte count, so parsing goes on at the
            // next tag.
            if(vendorData.valid){
                ret.add(vendorData);
            }
        }

        return  ret;
    }

    public static int parseSupraValue(byte[] data) {
        int supraValue;

        try {
            // Offset 2 skips the first two bytes; a later Supra record overwrites an earlier one,
            // and with none found the result stays 0.
            ArrayList<AdvertisementVendorData> vendorData = parseVendorData(data, 2);
            supraValue = 0;
            for (AdvertisementVendorData entry : vendorData){
                if (entry instanceof SupraVendorData) {
                    supraValue = ((SupraVendorData) entry).rawInt;
                }
            }
        } catch (Exception exception)
        {
            // Any exception from parsing, such as reading past the array, gives 0, the same as
            // having no Supra record.
            supraValue = 0;
        }
        return supraValue;
    }
}
