/*
 * Adds the list of WalkPath alternatives and the originating WalkRouteQuery to the RouteResult
 * base. Its parcel layout is the base section, then the typed path list, then the query as a
 * parcelable. The Parcel constructor reads them in that same order after super(parcel).
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult implements Parcelable {
    private List<WalkPath> paths = new ArrayList();
    private RouteSearch.WalkRouteQuery query;

    public static final Creator<WalkRouteResult> CREATOR = new Creator() {
        public WalkRouteResult createFromParcel(Parcel parcel) {
            return new WalkRouteResult(parcel);
        }

        public WalkRouteResult[] newArray(int size) {
            return new WalkRouteResult[size];
        }
    };

    public WalkRouteResult() {
    }

    public List<WalkPath> getPaths() {
        return this.paths;
    }

    public RouteSearch.WalkRouteQuery getQuery() {
        return this.query;
    }

    public void setPaths(List<WalkPath> paths) {
        this.paths = paths;
    }

    public void setQuery(RouteSearch.WalkRouteQuery query) {
        this.query = query;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.paths);
        parcel.writeParcelable(this.query, flags);
    }

    public WalkRouteResult(Parcel parcel) {
        super(parcel);
        // Each WalkPath restores its Path fields before its step list.
        this.paths = parcel.createTypedArrayList(WalkPath.CREATOR);
        // The query's own class loader resolves its stored class name, and a query written as null
        // comes back null.
        this.query = (RouteSearch.WalkRouteQuery) parcel.readParcelable(RouteSearch.WalkRouteQuery.class.getClassLoader());
    }
}
