/*
 * Holds one walking maneuver: instruction, orientation, road, action strings, distance, duration
 * and the polyline of LatLonPoints. Serialization writes the three leading strings, the two
 * floats, the polyline, and then action and assistantAction. The public Parcel constructor reads
 * that same sequence, so WalkPath can rebuild its steps through CREATOR.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class WalkStep implements Parcelable {
    private String instruction;
    private String orientation;
    private String road;
    private float distance;
    private float duration;
    /**
     * Begins empty rather than null. After setPolyline(null), the step parcels a null marker and
     * the rebuilt step returns null from getPolyline.
     */
    private List<LatLonPoint> polyline = new ArrayList();
    private String action;
    private String assistantAction;

    public static final Creator<WalkStep> CREATOR = new Creator() {
        public WalkStep createFromParcel(Parcel parcel) {
            return new WalkStep(parcel);
        }

        public WalkStep[] newArray(int size) {
            return new WalkStep[size];
        }
    };

    public String getAction() {
        return this.action;
    }

    public String getAssistantAction() {
        return this.assistantAction;
    }

    public float getDistance() {
        return this.distance;
    }

    public float getDuration() {
        return this.duration;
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

    public void setAction(String action) {
        this.action = action;
    }

    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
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

    public WalkStep() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.instruction);
        parcel.writeString(this.orientation);
        parcel.writeString(this.road);
        // Distance and duration are written as floats back to back; swapping them on one side only
        // would exchange the values silently.
        parcel.writeFloat(this.distance);
        parcel.writeFloat(this.duration);
        // The polyline sits between the floats and the two action strings, so a field added after
        // it must also be read after createTypedArrayList in the constructor.
        parcel.writeTypedList(this.polyline);
        parcel.writeString(this.action);
        parcel.writeString(this.assistantAction);
    }

    public WalkStep(Parcel parcel) {
        this.instruction = parcel.readString();
        this.orientation = parcel.readString();
        this.road = parcel.readString();
        this.distance = parcel.readFloat();
        this.duration = parcel.readFloat();
        // Each point is rebuilt by LatLonPoint.CREATOR, and the result is an ArrayList, matching
        // the field's default type.
        this.polyline = parcel.createTypedArrayList(LatLonPoint.CREATOR);
        this.action = parcel.readString();
        this.assistantAction = parcel.readString();
    }
}
