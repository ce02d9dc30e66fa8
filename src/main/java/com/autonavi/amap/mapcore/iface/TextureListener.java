/*
 * Receives texture events (start, load with a callback, update, end, release) along with anchor,
 * int style and visibility changes.
 */
package com.autonavi.amap.mapcore.iface;

public interface TextureListener {
    void onAnchorChanged(float u, float v);
    void onStyleChanged(int type);
    void onTextureLoaded(com.amap.api.maps.model.y0.b_2 texture, com.amap.api.maps.model.y0.b_2.a callback);
    void onTextureStart(com.amap.api.maps.model.y0.b_2 texture);
    void onTextureEnd(com.amap.api.maps.model.y0.b_2 texture);
    void onVisibilityChanged(boolean visible);
    void onTextureUpdate(com.amap.api.maps.model.y0.b_2 texture);
    void onTextureRelease();
}
