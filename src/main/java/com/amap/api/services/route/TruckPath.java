/*
 * Describes one truck route alternative: totals for length, duration, distance, tolls and traffic
 * lights, a strategy string, and the list of TruckStep legs. It is copied field by field into a
 * Parcel and rebuilt by the protected constructor, which CREATOR calls. The serialized order
 * (length, duration, strategy, tolls, distance, lightCount, stepCount, steps) differs from the
 * declaration order, and the two methods must keep agreeing on it.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TruckPath implements Parcelable {
    private float length;
    private long duration;
    /**
     * Set independently of steps; nothing here keeps it equal to steps.size().
     */
    private int stepCount;
    /**
     * Has no default list, so it stays null until setSteps runs. A null list survives a parcel
     * round trip as null.
     */
    private List<TruckStep> steps;
    private String strategy;
    private float distance;
    private float tolls;
    private int lightCount;

    public TruckPath() {
    }

    public float getLength() {
        return this.length;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getStepCount() {
        return this.stepCount;
    }

    public List<TruckStep> getSteps() {
        return this.steps;
    }

    public String getStrategy() {
        return this.strategy;
    }

    public float getDistance() {
        return this.distance;
    }

    public float getTolls() {
        return this.tolls;
    }

    public int getLightCount() {
        return this.lightCount;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setSteps(List<TruckStep> steps) {
        this.steps = steps;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    public void setLightCount(int lightCount) {
        this.lightCount = lightCount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.length);
        parcel.writeLong(this.duration);
        parcel.writeString(this.strategy);
        parcel.writeFloat(this.tolls);
        parcel.writeFloat(this.distance);
        parcel.writeInt(this.lightCount);
        parcel.writeInt(this.stepCount);
        // Each TruckStep is written through its own writeToParcel, so the nested step layout is
        // part of this path's layout too.
        parcel.writeTypedList(this.steps);
    }

    protected TruckPath(Parcel parcel) {
        this.length = parcel.readFloat();
        this.duration = parcel.readLong();
        this.strategy = parcel.readString();
        this.tolls = parcel.readFloat();
        this.distance = parcel.readFloat();
        this.lightCount = parcel.readInt();
        this.stepCount = parcel.readInt();
        // TruckStep.CREATOR must match the element type written above, or the steps would be
        // decoded with the wrong layout.
        this.steps = parcel.createTypedArrayList(TruckStep.CREATOR);
    }

    public static final Creator<TruckPath> CREATOR = new Creator() {
        public TruckPath createFromParcel(Parcel parcel) {
            return new TruckPath(parcel);
        }

        public TruckPath[] newArray(int size) {
            return new TruckPath[size];
        }
    };
}
