/*
 * Extends Path with the list of WalkStep legs for a walking route and parcels that list after the
 * inherited Path data.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WalkPath extends Path implements Parcelable {

    /**
     * Starts empty. setSteps may store null, which is parceled and restored as null.
     */
    private List<WalkStep> steps = new ArrayList();

    public static final Creator<WalkPath> CREATOR = new Creator() {
        public WalkPath createFromParcel(Parcel parcel) {
            return new WalkPath(parcel);
        }

        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };

    public WalkPath() {
    }

    public List<WalkStep> getSteps() {
        return this.steps;
    }

    public void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass section has to come first because the Parcel constructor calls
        // super(parcel) before reading steps; reversing either side misaligns everything.
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(this.steps);
    }

    public WalkPath(Parcel parcel) {
        super(parcel);
        this.steps = parcel.createTypedArrayList(WalkStep.CREATOR);
    }
}
