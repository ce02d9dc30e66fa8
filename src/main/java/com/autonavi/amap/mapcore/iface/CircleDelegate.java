/*
 * Describes a circle overlay by its center LatLng and double radius, its fill and stroke styling,
 * a list of holes and a point containment test. These sit on top of the id, visibility, removal
 * and z-order members inherited from OverlayDelegate. Callers change the shape with setCenter and
 * setRadius and query it with getCenter, getRadius and contains. Most members can throw
 * RemoteException, so callers must catch or declare it.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Repeats StrokeDelegate's stroke colour and width members with the same signatures but extends
 * only OverlayDelegate, so a circle delegate cannot be assigned to StrokeDelegate. There are two
 * fill getters: getFillColor declares no exception, while getFillColorValue throws
 * RemoteException. setZIndexValue takes an int beside the inherited float setZIndex. Holes are a
 * List of com.amap.api.maps.model.g_2, the same element type PolygonDelegate uses.
 */
public abstract interface CircleDelegate extends OverlayDelegate {
    /**
     * Responsible to retrieve the circle center.
     * @return Circle center
     * @throws RemoteException
     */
    LatLng getCenter() throws RemoteException;

    /**
     * Responsible to retrieve the circle fill color.
     * @return fill color
     */
    int getFillColor();

    /**
     * Responsible to set the circle zIndex value
     * @param zIndex (new circle zIndex value)
     */
    void setZIndexValue(int zIndex);

    /**
     * Responsible to set the circle center
     * @param center (new circle center)
     * @throws RemoteException
     */
    void setCenter(LatLng center) throws RemoteException;

    /**
     * Responsible to set the circle radius
     * @param radius
     * @throws RemoteException
     */
    void setRadius(double radius) throws RemoteException;

    /**
     * Responsible to retrieve the circle stroke color
     * @return circle stroke color
     * @throws RemoteException
     */
    int getStrokeColor() throws RemoteException;

    /**
     * Responsible to set the circle stroke color
     * @param color (new stroke color)
     * @throws RemoteException
     */
    void setStrokeColor(int color) throws RemoteException;

    /**
     * Responsible to retrieve the circle radius
     * @return circle radius
     * @throws RemoteException
     */
    double getRadius() throws RemoteException;

    /**
     * Responsible to set the circle stroke width
     * @param width (new circle stroke width)
     * @throws RemoteException
     */
    void setStrokeWidth(float width) throws RemoteException;

    /**
     * Responsible to retrieve the circle stroke width
     * @return circle stroke width
     * @throws RemoteException
     */
    float getStrokeWidth() throws RemoteException;

    /**
     * Responsible to retrieve the holes.
     * @return holes list
     * @throws RemoteException
     */
    List<com.amap.api.maps.model.g_2> getHoles() throws RemoteException;

    /**
     * Responsible to retrieve the fill color value
     * @return fill color value
     * @throws RemoteException
     */
    int getFillColorValue() throws RemoteException;

    /**
     * Responsible to set the circle holes.
     * @param holes (new holes list)
     * @throws RemoteException
     */
    void setHoles(List<com.amap.api.maps.model.g_2> holes) throws RemoteException;

    /**
     * Responsible to verify if a given LatLng is inside a circle.
     * @param point (LatLng to be verified)
     * @return true or false, depending on the verification
     * @throws RemoteException
     */
    boolean contains(LatLng point) throws RemoteException;

    /**
     * Responsible to set the circle fill color.
     * @param color (new fill color)
     * @throws RemoteException
     */
    void setFillColor(int color) throws RemoteException;
}
