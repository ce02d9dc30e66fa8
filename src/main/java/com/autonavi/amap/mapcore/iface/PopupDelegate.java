/*
 * Manages the popups attached to an overlay: a list of com.amap.api.maps.model.x entries, their
 * screen offset and visibility, and a lookup that finds the entry at an IPoint.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.IPoint;

import java.util.List;

/**
 * calculatePopupPosition returns void and takes float arrays, so a computed position can only
 * reach the caller through an array or other state. It is the only member that takes the map
 * controller. There are two visibility setters, setInfoWindowVisible and setVisible, and only
 * getId throws RemoteException.
 */
public interface PopupDelegate {
    /**
     * Responsible to calculate the popup position.
     * @param mapController
     * @param offSet
     * @param out
     */
    void calculatePopupPosition(com.autonavi.amap.mapcore.m mapController, float[] offSet, float[] out);

    /**
     * Responsible to retrieve the overlay ID.
     * @return ID value
     * @throws RemoteException
     */
    String getId() throws RemoteException;

    /**
     * Responsible to get a popup for a given point.
     * @param point (point to be  get the popup)
     * @return popup at the point
     */
    com.amap.api.maps.model.x getPopupAt(IPoint point);

    /**
     * Responsible to set the popup visibility.
     * @param visible
     */
    void setInfoWindowVisible(boolean visible);

    /**
     * Responsible to set the popup offset values.
     * @param offSetX
     * @param offSetY
     */
    void setPopupOffset(float offSetX, float offSetY);

    /**
     * Responsible to set the popup points list.
     * @param popupPoints
     */
    void setPopupPoints(List<com.amap.api.maps.model.x> popupPoints);

    /**
     * Responsible to set the popup flag
     * @param hasPopup
     */
    void setPopupFlag(boolean hasPopup);

    /**
     * Responsible to set the popup's visibility
     * @param isVisible
     */
    void setVisible(boolean isVisible);

    /**
     * Responsible to set an popup option to list
     * @param popupOption
     */
    void setPopupOption(com.amap.api.maps.model.x popupOption);
}
