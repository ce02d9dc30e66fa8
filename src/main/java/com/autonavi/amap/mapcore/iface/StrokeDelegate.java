/*
 * Adds stroke colour and width accessors to OverlayDelegate; colour is an int, width a float, and
 * every accessor can throw RemoteException.
 */
package com.autonavi.amap.mapcore.iface;

import android.os.RemoteException;

public abstract interface StrokeDelegate extends OverlayDelegate {
    int getStrokeColor() throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    float getStrokeWidth() throws RemoteException;
}
