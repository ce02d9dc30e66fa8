/*
 * Holds a marker's stored state: a MarkerOptions object plus separate values for alpha, title,
 * snippet, position, visibility, draggability, clickability, flatness, z-index and anchor. None of
 * its members declare RemoteException, unlike most members of InfoMarkerDelegate, whose
 * getMarkerHolder returns it.
 */
package com.autonavi.amap.mapcore.iface;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * Many values are write-only here: title, snippet, position, clickable, flat and anchor have
 * setters but no getters in this interface. setAnchorOption takes a single float, not the U and V
 * pair that MarkerDelegate.setAnchor takes. z-index is written through setZIndexOption and read
 * through getZIndexValue.
 */
public interface MarkerHolder {
    /**
     * Responsible to retrieve the zIndex value for a marker.
     * @return zIndex value
     */
    int getZIndexValue();

    /**
     * Responsible to set the marker options.
     * @param markerOptions
     */
    void setMarkerOptions(MarkerOptions markerOptions);

    /**
     * Responsible to set the alpha marker value.
     * @param alpha value
     */
    void setAlphaValue(float alpha);

    /**
     * Responsible to set the marker snippet value.
     * @param snippet
     */
    void setSnippetValue(String snippet);

    /**
     * Responsible to set the marker title value.
     * @param title
     */
    void setTitleValue(String title);

    /**
     * Responsible to set the marker draggable value.
     * @param draggable
     */
    void setDraggableValue(boolean draggable);

    /**
     * Responsible to set the marker position.
     * @param position
     */
    void setPositionValue(LatLng position);

    /**
     * Responsible to set the marker visible value.
     * @param visible
     */
    void setVisibleValue(boolean visible);

    /**
     * Responsible to retrieve the alpha value for a marker.
     * @return alpha value
     */
    float getAlphaValue();

    /**
     * Responsible to set the Z index option.
     * @param zIndex
     */
    void setZIndexOption(int zIndex);

    /**
     * Responsible to verify if the marker info window is allowed.
     * @return true or false
     */
    boolean isInfoWindowAllowed();

    /**
     * Responsible to retrieve the marker options.
     * @return MarkerOptions
     */
    MarkerOptions getMarkerOptions();

    /**
     * Responsible to set the anchor option.
     * @param anchor
     */
    void setAnchorOption(float anchor);

    /**
     * Responsible to set the clickable value.
     * @param clickable
     */
    void setClickableValue(boolean clickable);

    /**
     * Responsible to verify if the marker draggable value.
     * @return true or false
     */
    boolean isDraggableValue();

    /**
     * Responsible to verify if the marker visible value.
     * @return true or false
     */
    boolean isVisibleValue();

    /**
     * Responsible to set the setFlatValue value.
     * @param value
     */
    void setFlatValue(boolean value);
}
