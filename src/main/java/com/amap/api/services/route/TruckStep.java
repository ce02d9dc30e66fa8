/*
 * Models one maneuver of a truck path: instruction text, road, orientation, action strings,
 * distance, duration, tolls and toll distance, plus its polyline, the cities it passes and its TMC
 * segments. writeToParcel flattens all thirteen fields in a fixed sequence of strings, floats and
 * typed lists. The protected Parcel constructor consumes them in that exact sequence, and CREATOR
 * relies on this to rebuild steps inside TruckPath. A Parcel carries no field names, so moving,
 * dropping or inserting a write without the matching read shifts every later value.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TruckStep implements Parcelable {
    private String instruction;
    private String orientation;
    private String road;
    private float distance;
    private float duration;
    private float tolls;
    private String action;
    private float tollDistance;
    /**
     * None of the list fields has a default, so a step built with the no-argument constructor
     * reports null lists until the setters run. Nulls are preserved across a parcel round trip.
     */
    private List<LatLonPoint> polyline;
    private String assistantAction;
    private String departure;
    private List<RouteSearchCity> cities;
    private List<TMC> tmcs;

    public TruckStep() {
    }

    public String getAssistantAction() {
        return this.assistantAction;
    }

    public String getDeparture() {
        return this.departure;
    }

    public float getDuration() {
        return this.duration;
    }

    public float getTollDistance() {
        return this.tollDistance;
    }

    public String getInstruction() {
        return this.instruction;
    }

    public String getOrientation() {
        return this.orientation;
    }

    public List<LatLonPoint> getPolyline() {
        return this.polyline;
    }

    public String getRoad() {
        return this.road;
    }

    public List<RouteSearchCity> getCities() {
        return this.cities;
    }

    public List<TMC> getTmcs() {
        return this.tmcs;
    }

    public float getTolls() {
        return this.tolls;
    }

    public String getAction() {
        return this.action;
    }

    public float getDistance() {
        return this.distance;
    }

    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setTollDistance(float tollDistance) {
        this.tollDistance = tollDistance;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setCities(List<RouteSearchCity> cities) {
        this.cities = cities;
    }

    public void setTmcs(List<TMC> tmcs) {
        this.tmcs = tmcs;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Floats and strings alternate here. For example, swapping distance and duration on one side
     * only would silently exchange the two values rather than fail, because both are floats.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.instruction);
        parcel.writeString(this.orientation);
        parcel.writeString(this.road);
        parcel.writeFloat(this.distance);
        parcel.writeFloat(this.duration);
        parcel.writeFloat(this.tolls);
        parcel.writeString(this.action);
        parcel.writeFloat(this.tollDistance);
        // Written as a count followed by each point, or as a null marker when the list is null.
        parcel.writeTypedList(this.polyline);
        parcel.writeString(this.assistantAction);
        parcel.writeString(this.departure);
        // The nested cities and TMC lists use each element's own writeToParcel, so their layouts
        // become part of this step's layout.
        parcel.writeTypedList(this.cities);
        parcel.writeTypedList(this.tmcs);
    }

    public void setTolls(float tolls) {
        this.tolls = tolls;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    protected TruckStep(Parcel parcel) {
        this.instruction = parcel.readString();
        this.orientation = parcel.readString();
        this.road = parcel.readString();
        this.distance = parcel.readFloat();
        this.duration = parcel.readFloat();
        this.tolls = parcel.readFloat();
        this.action = parcel.readString();
        this.tollDistance = parcel.readFloat();
        this.polyline = parcel.createTypedArrayList(LatLonPoint.CREATOR);
        this.assistantAction = parcel.readString();
        this.departure = parcel.readString();
        this.cities = parcel.createTypedArrayList(RouteSearchCity.CREATOR);
        // TMC.CREATOR calls the TMC Parcel constructor, which reads distance, status and polyline
        // for each entry.
        this.tmcs = parcel.createTypedArrayList(TMC.CREATOR);
    }

    public static final Creator<TruckStep> CREATOR = new Creator() {
        public TruckStep createFromParcel(Parcel parcel) {
            return new TruckStep(parcel);
        }

        public TruckStep[] newArray(int size) {
            return new TruckStep[size];
        }
    };
}
