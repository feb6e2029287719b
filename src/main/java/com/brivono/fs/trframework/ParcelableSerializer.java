/*
 * Converts Parcelable objects to and from byte arrays through a pooled Parcel. Both directions
 * return null on null input, and also on any exception, which is logged as a warning. Each path
 * obtains a Parcel, uses it and then recycles it in a finally block through safeRecycle, so the
 * Parcel goes back to the pool even when writing or reading fails.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelableSerializer {
    
    public static byte[] serialize(Parcelable parcelable){
        
        byte[] result = null;
        Parcel parcel = null;
        
        if(parcelable != null){
            
            try{
                parcel = Parcel.obtain();
                
                // The flag 0 asks for a plain write with no return-value handling.
                parcelable.writeToParcel(parcel, 0);
                
                result = parcel.marshall();
            }
            catch(Exception e){
                AppLogger.logWarningException(ParcelableSerializer.class, "serializeParcel", e);
            }
            finally{
                safeRecycle(parcel);
            }
        }
        
        return result;
    }
    
    public static <T extends Parcelable> T deserialize(Parcelable.Creator<T> creator, byte[] parcelAsByteArray){
        
        T result = null;
        Parcel parcel = null;
        
        if(parcelAsByteArray != null){
            
            try{
                parcel = Parcel.obtain();
                
                parcel.unmarshall(parcelAsByteArray, 0, parcelAsByteArray.length);
                // unmarshall leaves the read position at the end of the data, so it is rewound
                // here; without this, createFromParcel would start reading past the bytes.
                parcel.setDataPosition(0);
                
                result = creator.createFromParcel(parcel);
            }
            catch(Exception e){
                AppLogger.logWarningException(ParcelableSerializer.class, "deserializeParcelable", e);
            }
            finally{
                safeRecycle(parcel);
            }
        }
        
        return result;
    }

    public static void safeRecycle(Parcel parcel){
        
        try{
            
            // The Parcel is null only when Parcel.obtain itself failed.
            if(parcel != null){
                parcel.recycle();
            }
        }
        catch(Exception e){
            AppLogger.logWarningException(ParcelableSerializer.class, "safeRecycle", e);
        }
    }
}
