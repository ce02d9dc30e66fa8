/*
 * Wraps the outcome of a truck route search: the candidate TruckPath list, the start and end
 * points, and the TruckRouteQuery. writeToParcel stores the path list followed by the two points,
 * and the protected constructor reads them back in that same order for CREATOR.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TruckRouteRestult implements Parcelable {
    private List<TruckPath> paths;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    /**
     * Not written to the parcel, so an instance rebuilt through CREATOR always has a null query
     * until setQuery is called.
     */
    private RouteSearch.TruckRouteQuery query;

    public TruckRouteRestult() {
    }

    public List<TruckPath> getPaths() {
        return this.paths;
    }

    public LatLonPoint getStartPoint() {
        return this.startPoint;
    }

    public LatLonPoint getEndPoint() {
        return this.endPoint;
    }

    public RouteSearch.TruckRouteQuery getQuery() {
        return this.query;
    }

    public void setPaths(List<TruckPath> paths) {
        this.paths = paths;
    }

    public void setStartPoint(LatLonPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(LatLonPoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setQuery(RouteSearch.TruckRouteQuery query) {
        this.query = query;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.paths);
        parcel.writeParcelable(this.startPoint, flags);
        parcel.writeParcelable(this.endPoint, flags);
    }

    protected TruckRouteRestult(Parcel parcel) {
        // Each path, and through it each TruckStep, is rebuilt by its own CREATOR. A list that was
        // written as null comes back as null.
        this.paths = parcel.createTypedArrayList(TruckPath.CREATOR);
        this.startPoint = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
        this.endPoint = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
    }

    public static final Creator<TruckRouteRestult> CREATOR = new Creator() {
        public TruckRouteRestult createFromParcel(Parcel parcel) {
            return new TruckRouteRestult(parcel);
        }

        public TruckRouteRestult[] newArray(int size) {
            return new TruckRouteRestult[size];
        }
    };
}
