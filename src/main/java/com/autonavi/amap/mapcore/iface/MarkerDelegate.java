/*
 * Base marker contract covering position, visibility, anchor, rotation, z-order and an attached
 * Object, with alpha and scale readable only.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public abstract interface MarkerDelegate {
    public abstract void setPosition(LatLng latLng) throws RemoteException;

    public abstract LatLng getPosition() throws RemoteException;

    /**
     * Returns a boolean, unlike OverlayDelegate.remove, which returns void.
     */
    public abstract boolean remove() throws RemoteException;

    public abstract String getId() throws RemoteException;

    public abstract void setClickable(boolean clickable);

    public abstract void setObject(Object object);

    /**
     * Typed as Object, so callers must cast the result to use it.
     */
    public abstract Object getObject();

    public abstract boolean isVisible() throws RemoteException;

    public abstract void setRotateAngle(float angle) throws RemoteException;

    public abstract void setVisible(boolean visible) throws RemoteException;

    public abstract void setAnchor(float anchorU, float anchorV) throws RemoteException;

    public abstract boolean equalsMarker(MarkerDelegate marker) throws RemoteException;

    /**
     * Takes a float, while getZIndex returns an int and getZIndexFloat returns a float; this
     * setter declares no RemoteException.
     */
    public abstract void setZIndex(float zIndex);

    public abstract int getZIndex();

    public abstract float getZIndexFloat();

    public abstract float getAlpha();

    public abstract float getRotation();

    public abstract float getScale();
}
