/*
 * Describes an arc overlay by a list of LatLng points and a float width. It has one setColor but
 * separate stroke and fill colour getters, and an int z-index setter beside OverlayDelegate's
 * float one.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public abstract interface ArcDelegate extends OverlayDelegate {
    int getStrokeColor() throws RemoteException;

    int getFillColor() throws RemoteException;

    void setColor(int color) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setPoints(List<LatLng> pointList) throws RemoteException;

    float getWidth() throws RemoteException;

    void setWidth(float width) throws RemoteException;

    void setZIndexValue(int zIndexValue) throws RemoteException;
}
