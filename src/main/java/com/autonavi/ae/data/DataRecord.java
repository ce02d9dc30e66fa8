/*
 * A flat record of id, coordinates, level, flags, version and five strings that moves to and from
 * a Parcel through the ParcelCodec methods. Both read and write first reset the parcel and then
 * walk the same fixed field order. Bytes written by write therefore decode correctly with read on
 * a parcel holding only that record.
 */
package com.autonavi.ae.data;

import com.autonavi.ae.serial.Parcel;
import com.autonavi.ae.serial.ParcelCodec;

/**
 * Data record.
 */
public class DataRecord implements ParcelCodec {
    public int id;
    public double latitude;
    public double longitude;
    public int level;
    public int flags;
    public int version;
    public String name;
    public String address;
    public String city;
    public String code;
    public String url;

    /**
     * Lets an empty record be created and then filled by read.
     */
    public DataRecord() {

    }

    public DataRecord(int id, double latitude, double longitude, int level, int flags, int version,
                      String name, String address, String city, String code, String url) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.level = level;
        this.flags = flags;
        this.version = version;
        this.name = name;
        this.address = address;
        this.city = city;
        this.code = code;
        this.url = url;
    }

    @Override
    public boolean read(Parcel parcel) {
        // Resetting first means the record is always decoded from the start of the parcel, so a
        // parcel cannot hold several records read back one after another.
        parcel.reset();
        // The order and types here must match write exactly, or later fields will be decoded from
        // the wrong bytes.
        this.id = parcel.readInt();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.level = parcel.readInt();
        this.flags = parcel.readInt();
        this.version = parcel.readInt();
        this.name = parcel.readString();
        this.address = parcel.readString();
        this.city = parcel.readString();
        this.code = parcel.readString();
        this.url = parcel.readString();
        // Always reports success, since nothing here checks what the parcel returns.
        return true;
    }

    @Override
    public boolean write(Parcel parcel) {
        // Resetting discards whatever the parcel held before, so each write leaves exactly one
        // record in it.
        parcel.reset();
        parcel.writeInt(this.id);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeInt(this.level);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.version);
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.code);
        parcel.writeString(this.url);
        return true;
    }
}
