/*
 * Decodes settingValue from the inherited data bytes with a 16-bit unsigned read; execute always
 * returns true, and version defaults to 2.
 */
package com.brivono.fs.trframework;

class SettingReadTask extends AdvertisementVendorData{
    
    int settingValue;

    public SettingReadTask(){
        super(2);
    }
    public SettingReadTask(int version){
        super(version);
    }
    
    @Override
    public boolean execute(){

        settingValue = ByteUtils.readUint16(1, data, 0);

        return true;
    }
}
