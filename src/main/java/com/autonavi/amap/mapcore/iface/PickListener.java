/*
 * Pairs a setter for a pick-result listener with a picking flag and a picked callback.
 */
package com.autonavi.amap.mapcore.iface;

public interface PickListener {
    void setOnPickedListener(com.autonavi.amap.mapcore.q.b_2 pickResult);
    boolean isPicking();
    void onPicked(com.amap.api.maps.model.y0.b_2.a callback);
}
