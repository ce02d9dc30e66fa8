/*
 * Carries a taxi leg between two LatLonPoints with a cost, a distance, a description and a remark,
 * and serializes it through a Parcel. The protected Parcel constructor reads back exactly the
 * sequence that writeToParcel writes: two parcelables, two floats and two strings. Adding a field
 * therefore means adding it at the same position in both methods.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class TaxiItem implements Parcelable {
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private float cost;
    private float distance;
    private String description;
    private String remark;

    public TaxiItem() {
    }

    public LatLonPoint getEndPoint() {
        return this.endPoint;
    }

    public float getCost() {
        return this.cost;
    }

    public float getDistance() {
        return this.distance;
    }

    public LatLonPoint getStartPoint() {
        return this.startPoint;
    }

    public String getDescription() {
        return this.description;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setEndPoint(LatLonPoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setStartPoint(LatLonPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable stores the point's class name ahead of its data. A null point is written
        // as a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(this.startPoint, flags);
        parcel.writeParcelable(this.endPoint, flags);
        parcel.writeFloat(this.cost);
        parcel.writeFloat(this.distance);
        parcel.writeString(this.description);
        parcel.writeString(this.remark);
    }

    protected TaxiItem(Parcel parcel) {
        // The LatLonPoint class loader lets the stored class name be resolved during
        // unmarshalling. Start must be read before end to match the write order.
        this.startPoint = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
        this.endPoint = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
        this.cost = parcel.readFloat();
        this.distance = parcel.readFloat();
        this.description = parcel.readString();
        this.remark = parcel.readString();
    }

    public static final Creator<TaxiItem> CREATOR = new Creator() {
        public TaxiItem createFromParcel(Parcel parcel) {
            return new TaxiItem(parcel);
        }

        public TaxiItem[] newArray(int size) {
            return new TaxiItem[size];
        }
    };
}
