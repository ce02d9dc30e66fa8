/*
 * Receives start, change and end notices, each with an int type and a GLMapState.
 */
package com.autonavi.amap.mapcore.iface;

import com.autonavi.ae.gmap.GLMapState;

public interface MapStateListener {
    void onMapStateChange(int type, GLMapState glMapState);
    void onMapStateEnd(int type, GLMapState glMapState);
    void onMapStateStart(int type, GLMapState glMapState);
}
