/*
 * Holds the ordered points that outline one hole for a polygon and round-trips them through a
 * Parcel. writeToParcel writes the list with writeTypedList, and the protected Parcel constructor,
 * which the CREATOR calls, reads it back with createTypedArrayList.
 */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PolygonHoleOptions extends g_2 implements Parcelable {

    private final List<LatLng> points;

    public static final Parcelable.Creator<PolygonHoleOptions> CREATOR = new Parcelable.Creator() {
        @Override
        public PolygonHoleOptions createFromParcel(Parcel in) {
            return new PolygonHoleOptions(in);
        }

        @Override
        public PolygonHoleOptions[] newArray(int size) {
            return new PolygonHoleOptions[size];
        }
    };

    public PolygonHoleOptions() {
        this.points = new ArrayList<LatLng>();
    }

    /**
     * 添加一组经纬度点，PolygonHoleOptions描述由多个点顺序连接组成的首尾相接的图形
     *
     * @param points 描述多边形洞的一组经纬度点
     * @return 当前PolygonHoleOptions对象
     */
    public PolygonHoleOptions addPoints(final Iterable<LatLng> points) {
        // Any Throwable while iterating, such as from a null iterable, is printed and swallowed;
        // points added before the failure stay in the list.
        try {
            for (LatLng point : points) {
                this.points.add(point);
            }
            return this;
        } catch (Throwable e) {
            e.printStackTrace();
            return this;
        }
    }

    /**
     * 获取当前PolygonHoleOptions中的一组点集合
     *
     * @return List<LatLng> 当前PolygonHoleOptions中的一组点集合
     */
    public List<LatLng> getPoints() {
        return points;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(points);
    }

    /**
     * Must read exactly what writeToParcel wrote; the list here is rebuilt from the parcel instead
     * of starting empty.
     */
    protected PolygonHoleOptions(Parcel in) {
        this.points = in.createTypedArrayList(LatLng.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
