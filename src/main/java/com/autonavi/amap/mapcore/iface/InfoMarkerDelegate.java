/*
 * Extends MarkerDelegate with what a marker needs for an info window, dragging and icons. That
 * includes title and snippet text and showing or hiding the window. Icons are set as a list of
 * BitmapDescriptor, a single descriptor or a texture, and a MarkerHolder carries the stored
 * options.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

public abstract interface InfoMarkerDelegate extends MarkerDelegate {
    void setTitle(String title) throws RemoteException;

    void setSnippet(String snippet) throws RemoteException;

    MarkerHolder getMarkerHolder();

    /**
     * Overloads the inherited setAnchor(float, float) with int arguments and no RemoteException,
     * so the argument types decide which overload is called.
     */
    void setAnchor(int x, int y);

    void showInfoWindow() throws RemoteException;

    void hideInfoWindow() throws RemoteException;

    boolean isInfoWindowShown() throws RemoteException;

    void setDraggable(boolean draggable) throws RemoteException;

    void setIconTexture(com.amap.api.maps.model.y0.b_2 texture);

    void onIconLoaded(com.amap.api.maps.model.y0.b_2.a callback);

    boolean isDraggable();

    void setToTop() throws RemoteException;

    boolean isClickable();

    void setAnchorPoint(IPoint anchorPoint);

    void setIcons(ArrayList<BitmapDescriptor> icons) throws RemoteException;

    void setInfoWindowEnabled(boolean enabled);

    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    boolean isRemoved();

    /**
     * Takes an int and throws RemoteException, beside the inherited float setZIndex.
     */
    void setZIndexValue(int zIndex) throws RemoteException;

    void setIconDescriptor(BitmapDescriptor descriptor) throws RemoteException;

    boolean isVisibleIcon();

    void setFlat(boolean flat) throws RemoteException;

    void setAutoOverturnInfoWindow(boolean enabled) throws RemoteException;

    String getSnippet() throws RemoteException;

    IPoint getAnchorPoint();

    boolean isInfoWindowEnabled();

    int getIconCount() throws RemoteException;

    String getTitle() throws RemoteException;
}
