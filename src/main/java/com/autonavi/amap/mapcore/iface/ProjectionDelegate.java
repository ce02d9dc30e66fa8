/*
 * Converts between geographic LatLng and screen points in both directions. It also derives the
 * visible region, bounds, scales and tile projections from zoom values.
 */
package com.autonavi.amap.mapcore.iface;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;

public abstract interface ProjectionDelegate {
    LatLng fromScreenLocation(Point point) throws RemoteException;

    /**
     * Returns a PointF, so fractional screen coordinates are kept, which the int fields of Point
     * cannot hold.
     */
    PointF toScreenLocationF(LatLng lng) throws RemoteException;

    Point toScreenLocation(LatLng lng) throws RemoteException;

    float getScaleForZoom(int zoom) throws RemoteException;

    com.amap.api.maps.model.a getProjectionMatrix();

    VisibleRegion getVisibleRegion() throws RemoteException;

    LatLngBounds getBoundsForZoom(LatLng lng, float zoom) throws RemoteException;

    TileProjection getTileProjection(LatLngBounds latLngBounds, int zoom, int scale) throws RemoteException;
}
