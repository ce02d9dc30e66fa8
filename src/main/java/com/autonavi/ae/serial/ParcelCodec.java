package com.autonavi.ae.serial;

/**
 * This interface is used for serializing and de-serializing between
 * object and {@link Parcel}
 */
public interface ParcelCodec {

    /**
     * Use this function to serialize, pack the object data to
     * <code>parcel</code>.
     */
    boolean write(Parcel parcel);

    /**
     * Use this function to de-serialize, unpack the object data from
     * <code>parcel</code>.
     */
    boolean read(Parcel parcel);
}
