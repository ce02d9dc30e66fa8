/*
 * Describes a polygon overlay by its outline LatLng list, its holes, stroke and fill styling, and
 * a point containment test; every member declared here throws RemoteException.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public abstract interface PolygonDelegate extends OverlayDelegate {
    int getStrokeColor() throws RemoteException;

    void setStrokeColor(int strokeColor) throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    /**
     * Holes use the same g_2 element type as CircleDelegate, so the same hole list type can be
     * passed to either.
     */
    List<com.amap.api.maps.model.g_2> getHoles() throws RemoteException;

    int getFillColor() throws RemoteException;

    void setHoles(List<com.amap.api.maps.model.g_2> holes) throws RemoteException;

    boolean contains(LatLng point) throws RemoteException;

    void setFillColor(int fillColor) throws RemoteException;
}
