/*
 * Holds one stretch of a route as a distance, a status string and a list of LatLonPoint vertices,
 * and moves it across an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order (int, string, typed list), and CREATOR hands each parcel to that
 * constructor.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class TMC implements Parcelable {
    private int distance;
    private String status;
    /**
     * Starts as an empty list, but setPolyline can replace it with null. A null list is written as
     * a null marker and read back as null, not as an empty list.
     */
    private List<LatLonPoint> polyline = new ArrayList<>();

    public static final Creator<TMC> CREATOR = new Creator() {
        public TMC createFromParcel(Parcel parcel) {
            return new TMC(parcel);
        }

        public TMC[] newArray(int size) {
            return new TMC[size];
        }
    };

    public int getDistance() {
        return this.distance;
    }

    public List<LatLonPoint> getPolyline() {
        return this.polyline;
    }

    public String getStatus() {
        return this.status;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.distance);
        parcel.writeString(this.status);
        parcel.writeTypedList(this.polyline);
    }

    public TMC(Parcel parcel) {
        this.distance = parcel.readInt();
        this.status = parcel.readString();
        this.polyline = parcel.createTypedArrayList(LatLonPoint.CREATOR);
    }

    public TMC() {
    }
}
