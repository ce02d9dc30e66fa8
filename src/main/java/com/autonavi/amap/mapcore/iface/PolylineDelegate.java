/*
 * Describes a polyline overlay by its LatLng points and width. Styling comes from a dotted line
 * type, a geodesic flag, a custom texture, a list of Integer colour values and a whole
 * PolylineOptions object.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public abstract interface PolylineDelegate extends OverlayDelegate {
    void setPoints(List<LatLng> pointList) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setWidth(float width) throws RemoteException;

    float getWidth() throws RemoteException;

    void setGeodesic(boolean isGeodesic) throws RemoteException;

    boolean isDottedLine();

    void setDottedLineType(int dottedLineType) throws RemoteException;

    void setUseTexture(boolean useTexture);

    boolean isUseGradient();

    void setCustomTexture(BitmapDescriptor texture);

    void setColorValues(List<Integer> colorValues);

    /**
     * Sits beside setWidth but declares no RemoteException.
     */
    void setWidthValue(float width);

    int getColor() throws RemoteException;

    /**
     * Returns a LatLng for the given point, not an index into the points list.
     */
    LatLng getNearestPoint(LatLng point);

    void setPolylineOptions(PolylineOptions options);

    PolylineOptions getPolylineOptions();
}
