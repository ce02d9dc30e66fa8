/*
 * Base contract for map overlays: identity by string id and equalsOverlay, z-order, visibility,
 * removal and destruction, and flags for removed and clickable.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

public abstract interface OverlayDelegate {
    void remove() throws RemoteException;

    String getId() throws RemoteException;

    /**
     * z-index is written as a float but read either as an int (getZIndex) or as a float
     * (getZIndexFloat).
     */
    void setZIndex(float zIndex) throws RemoteException;

    int getZIndex() throws RemoteException;

    void setVisible(boolean visibility) throws RemoteException;

    boolean isVisible() throws RemoteException;

    boolean equalsOverlay(OverlayDelegate overlayDelegate) throws RemoteException;

    float getZIndexFloat() throws RemoteException;

    void destroy();

    boolean isRemovedFlag();

    void setClickableFlag(boolean clickableFlag);
}
