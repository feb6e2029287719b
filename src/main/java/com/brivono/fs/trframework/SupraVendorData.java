/*
 * Parses a vendor advertisement payload: an unsigned integer at offset 0 into elapsedTime, a BCD
 * value at offset 4 into rawInt, and the byte at offset 5 into rawShort.
 */
package com.brivono.fs.trframework;

class SupraVendorData extends AdvertisementVendorData {

    long elapsedTime;
    int  rawShort;
    int  rawInt;


    public SupraVendorData()
    {
        super(6);
    }

    @Override
    public boolean execute()
    {
        // Always returns true once the three reads complete.
        this.elapsedTime = ByteUtils.readUnsignedInt(1, this.data, 0);
        this.rawInt = ByteUtils.readBcd(data,4);
        this.rawShort = ByteUtils.readUnsignedByte(data,5);
        return true;
    }
}
