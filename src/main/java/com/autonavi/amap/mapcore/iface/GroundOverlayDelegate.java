/*
 * Controls an image laid on the map: its BitmapDescriptor, its placement, and its anchor, bearing
 * and transparency. Placement is given either by a LatLng position with width and height, or by
 * LatLngBounds. These members sit on top of those inherited from OverlayDelegate, and every member
 * declared here throws RemoteException, so callers must catch or declare it.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * There are two placement routes, setPosition with setDimensions and setBounds; how they affect
 * each other is left to the implementation. Only the U anchor can be set (setAnchorU) and only the
 * V anchor can be read (getAnchorV). Transparency has a setter but no getter, so callers that need
 * these values must keep them themselves.
 */
public abstract interface GroundOverlayDelegate extends OverlayDelegate {
    /**
     * Responsible to set the U axis anchor for overlay ground.
     * @param anchorU
     * @throws RemoteException
     */
    void setAnchorU(float anchorU) throws RemoteException;

    /**
     * Responsible to set the trasnparency value for overlay ground.
     * @param transparency
     * @throws RemoteException
     */
    void setTransparency(float transparency) throws RemoteException;

    /**
     * Responsible to set the dimensions( with and heigth) to overlay ground.
     * @param width (dimensions width)
     * @param height (dimensions height)
     * @throws RemoteException
     */
    void setDimensions(float width, float height) throws RemoteException;

    /**
     * Responsible to retrieve the ground overlay bearing.
     * @return bearing value
     * @throws RemoteException
     */
    float getBearing() throws RemoteException;

    /**
     * Responsible to retrieve the V axis anchor for ground overlay.
     * @return V axis anchor
     * @throws RemoteException
     */
    float getAnchorV() throws RemoteException;

    /**
     * Responsible to set the bearing for overlay ground.
     * @param bearing (bearing value)
     * @throws RemoteException
     */
    void setBearing(float bearing) throws RemoteException;

    /**
     * Responsible to set the image.
     * @param bitmapDescriptor (image)
     * @throws RemoteException
     */
    void setImage(BitmapDescriptor bitmapDescriptor)throws RemoteException;

    /**
     * Responsible to retrieve the height for overlay ground.
     * @return height value
     * @throws RemoteException
     */
    float getHeight() throws RemoteException;

    /**
     * Responsible to retrieve the overlay ground position.
     * @return overlay's position
     * @throws RemoteException
     */
    LatLng getPosition() throws RemoteException;

    /**
     * Responsible to retrieve the overlay with.
     * @return ground overlay with
     * @throws RemoteException
     */
    float getWidth() throws RemoteException;

    /**
     * Responsible to set the position.
     * @param position
     * @throws RemoteException
     */
    void setPosition(LatLng position) throws RemoteException;

    /**
     * Responsible to set bounds.
     * @param bounds
     * @throws RemoteException
     */
    void setBounds(LatLngBounds bounds) throws RemoteException;

    /**
     * Responsible to retrieve the bounds for overlay ground.
     * @return overlay ground bounds
     * @throws RemoteException
     */
    LatLngBounds getBounds() throws RemoteException;
}
