/*
 * Extends MarkerDelegate with a text label's content, font size, colour and typeface, plus its
 * background colour and offset.
 */
package com.autonavi.amap.mapcore.iface;

import android.graphics.Typeface;
import android.os.RemoteException;

public interface TextDelegate extends MarkerDelegate {
    /**
     * Background alpha and stroke colour have getters but no setters here; the setters take ints
     * for colours, sizes and offsets.
     */
    int getBackgroundAlpha() throws RemoteException;

    int getBackgroundColor() throws RemoteException;

    int getFontColor() throws RemoteException;

    int getFontSize() throws RemoteException;

    Typeface getTypeface() throws RemoteException;

    String getText() throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setBackgroundColor(int color) throws RemoteException;

    void setFontSize(int size) throws RemoteException;

    void setFontColor(int color) throws RemoteException;

    void setTypeface(Typeface font) throws RemoteException;

    void setText(String text) throws RemoteException;

    void setBackgroundOffset(int offsetX, int offsetY) throws RemoteException;
}
