/*
 * Has the same members as OverlayDelegate except the removed flag, uses setClickable in place of
 * setClickableFlag, and declares no RemoteException; neither interface extends the other.
 */
package com.autonavi.amap.mapcore.iface;

public abstract interface SimpleOverlayDelegate {
    void remove();

    String getId();

    void setZIndex(float zIndex);

    int getZIndex();

    void setVisible(boolean visibility);

    boolean isVisible();

    boolean equalsOverlay(SimpleOverlayDelegate overlayDelegate);

    float getZIndexFloat();

    void destroy();

    void setClickable(boolean clickable);
}
