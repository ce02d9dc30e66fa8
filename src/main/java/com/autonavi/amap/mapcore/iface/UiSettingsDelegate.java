/*
 * Toggles the map's on-screen controls and gestures. Controls are zoom, compass, scale, the
 * my-location button, the indoor switch and the logo; gestures are scroll, zoom, rotate and tilt.
 * The logo and zoom controls take int positions, and the logo also takes float margins.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

public abstract interface UiSettingsDelegate {
    /**
     * setAllGesturesEnabled and setGestureEnabled both exist. Only the first throws
     * RemoteException, and it pairs with isAllGesturesEnabled, while setGestureEnabled pairs with
     * isGestureEnabled.
     */
    void setAllGesturesEnabled(boolean enabled) throws RemoteException;

    void setLogoPosition(int position) throws RemoteException;

    boolean isAllGesturesEnabled() throws RemoteException;

    void setGestureEnabled(boolean enabled);

    float getLogoMargin(int position) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isIndoorSwitchEnabled() throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    void setGestureScaleByMapCenter(boolean gestureScaleByMapCenter) throws RemoteException;

    void setIndoorSwitchEnabled(boolean enabled) throws RemoteException;

    boolean isLogoEnabled() throws RemoteException;

    int getLogoPosition() throws RemoteException;

    void setZoomPosition(int position) throws RemoteException;

    boolean isMyLocationButtonEnabled() throws RemoteException;

    void setLogoEnabled(boolean enabled) throws RemoteException;

    boolean isRotateEnabled() throws RemoteException;

    /**
     * Logo margin can be set per position as a float here, or as an int through
     * setLogoBottomMargin and setLogoLeftMargin; only the per-position form has a getter.
     */
    void setLogoMargin(int position, float margin) throws RemoteException;

    boolean isScaleControlsEnabled() throws RemoteException;

    boolean isScrollEnabled() throws RemoteException;

    void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

    boolean isTiltEnabled() throws RemoteException;

    boolean isZoomControlsEnabled() throws RemoteException;

    void setRotateEnabled(boolean enabled) throws RemoteException;

    void setLogoBottomMargin(int margin) throws RemoteException;

    void setScaleControlsEnabled(boolean enabled) throws RemoteException;

    /**
     * Scroll and zoom gestures use the *GesturesEnabled setters, while rotate and tilt use
     * setRotateEnabled and setTiltEnabled. Each of the four has a matching is... getter.
     */
    void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

    int getZoomPosition() throws RemoteException;

    void setTiltEnabled(boolean tiltEnabled) throws RemoteException;

    void setZoomControlsEnabled(boolean enabled) throws RemoteException;

    void setLogoLeftMargin(int margin) throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    boolean isGestureEnabled();
}
