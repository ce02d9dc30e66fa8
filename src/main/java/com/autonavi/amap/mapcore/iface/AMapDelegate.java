/*
 * Declares what a map engine object must provide. It covers the GL surface callbacks,
 * activity-style lifecycle calls (onCreate, onStart, onResume, onPause, destroy), camera moves and
 * animations, and factories that turn the various *Options objects into map objects. It also
 * covers style and language settings and listener setters for touches, clicks and camera changes.
 * MapFragmentDelegate.getMapDelegate returns one, so rendering, input and overlay creation for a
 * map are routed through a single instance. Many members declare android.os.RemoteException, a
 * checked exception that callers must catch or declare, while others such as onDrawFrame and
 * setMapType declare nothing.
 */
package com.autonavi.amap.mapcore.iface;

import android.location.Location;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.ae.gmap.GLMapState;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract interface AMapDelegate {
    void setMyLocationEnabled(boolean enable) throws RemoteException;

    com.amap.api.maps.model.a getCameraProjection();

    void setAllGesturesEnabled(boolean value) throws RemoteException;

    /**
     * Has the parameter list of GLSurfaceView.Renderer.onSurfaceChanged; width and height are the
     * new surface size.
     */
    void onSurfaceChanged(GL10 gl10, int width, int height);

    Marker addMarker(MarkerOptions markerOptions) throws RemoteException;

    boolean isMyLocationShowing();

    void setZoomScale(float scale);

    boolean isMapLoaded() throws RemoteException;

    /**
     * Takes only the GL10 handle; onSurfaceCreatedConfig further down also takes the EGLConfig.
     */
    void onSurfaceCreated(GL10 gl10);

    void setMapBoundsRestriction(LatLngBounds latLngBounds);

    /**
     * One of four camera animation entry points. This one adds a callback,
     * animateCameraWithDuration adds a long duration as well, animateCamera takes only the update,
     * and animateCameraByPixels uses screen coordinates instead of an update object.
     */
    void animateCameraWithCallback(com.amap.api.maps.e_2 update, AMap.a_2 callback) throws RemoteException;

    /**
     * Uses the same update type as the animate methods, but takes no duration or callback.
     */
    void moveCamera(com.amap.api.maps.e_2 update) throws RemoteException;

    void setInfoWindowAdapter(AMap.c_2 adapter) throws RemoteException;

    /**
     * Takes and returns ArrayList rather than List, so callers must pass that concrete type; the
     * interface does not fix what the boolean changes.
     */
    ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> markerOptions, boolean bool) throws RemoteException;

    com.amap.api.maps.model.m getMapCustomStyle(com.amap.api.maps.model.n customStyleOptions);

    void setZoomGesturesEnabled(boolean value) throws RemoteException;

    /**
     * Reads one render time as a long, chosen by index; resetRenderTime takes no index.
     */
    long getRenderTime(int index);

    /**
     * Zoom bounds come as getMaxZoomLevel with setMaxZoomLevel, setMinZoomLevel, and the min and
     * max *Limit getters. Only getMaxZoomLevelLimit and setMinZoomLevel declare RemoteException.
     */
    float getMaxZoomLevel();

    void setScaleControlsEnabled(boolean value) throws RemoteException;

    void setCompassEnabled(boolean value) throws RemoteException;

    com.amap.api.maps.i_2 getMapWrapper();

    void setCustomRenderer(com.amap.api.maps.h_2 renderer) throws RemoteException;

    String getMapLanguage();

    void setMapLoadedCallback(com.amap.api.maps.j_2 callback) throws RemoteException;

    /**
     * One of three path-based setters, alongside setCustomStylePath and setCustomMapStylePath;
     * none of them declares RemoteException.
     */
    void setCustomTextureResourcePath(String value);

    long getLastUpdateTime();

    void setMyLocationStyle(MyLocationStyle myLocationStyle) throws RemoteException;

    String getCustomStyleId();

    void onResume();

    Arc addArc(ArcOptions arcOptions) throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * setMapType and setMapMode both take an int, but only setMapMode throws RemoteException and
     * has a matching getter, getMapMode.
     */
    void setMapType(int value);

    int getMapZoomMode();

    void setMapMode(int value) throws RemoteException;

    float getMinZoomLevelLimit();

    int getMapMode() throws RemoteException;

    void setOverlayLayer(int layer, com.autonavi.ae.gmap.gloverlay.f_2 overlayLayer);

    Circle addCircle(CircleOptions circleOptions) throws RemoteException;

    /**
     * Takes two screen points as four ints plus two LatLng values, and returns both results at
     * once as a Pair of a Float and a LatLng.
     */
    Pair<Float, LatLng> calculateZoomToSpanLevel(int x1, int y1, int x2, int y2, LatLng latLng, LatLng latLng2);

    void setCustomStylePath(String value);

    NavigateArrow addNavigateArrow(NavigateArrowOptions navigateArrowOptions) throws RemoteException;

    void setIndoorEnabled(boolean value) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    void setRenderersList(com.autonavi.amap.mapcore.f_2[] renderers);

    void setMinZoomLevel(float value) throws RemoteException;

    void onCreate();

    void animateCameraWithDuration(com.amap.api.maps.e_2 update, long duration, AMap.a_2 callback) throws RemoteException;

    void resetRenderTime();

    Polyline addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    float getScalePerPixel();

    void onStart();

    void setMapLanguage(String value);

    Text addText(TextOptions textOptions) throws RemoteException;

    void animateCamera(com.amap.api.maps.e_2 update) throws RemoteException;

    void setCustomMapStyle(com.amap.api.maps.model.c_2 style);

    void setTrafficEnabled(boolean value) throws RemoteException;

    /**
     * Declared to throw RemoteException, unlike destroy and recycleMap, which declare nothing.
     */
    void clear() throws RemoteException;

    void setStyleOptions(com.amap.api.maps.model.s options) throws RemoteException;

    /**
     * Accepts the same GLMapState type that MapStateListener callbacks receive.
     */
    void setMapState(GLMapState glMapState);

    void setMapListener(AMap.t listener);

    List<Marker> getMarkers() throws RemoteException;

    void setLogoEnabled(boolean value);

    boolean isScaleControlsEnabled() throws RemoteException;

    void onDrawFrame(GL10 gl10);

    int getZoomControlsPosition() throws RemoteException;

    MyLocationStyle getMyLocationStyle() throws RemoteException;

    void setZoomControlsEnabled(boolean value);

    /**
     * Returns void, so a screenshot can only reach the caller through the listener.
     */
    void getMapScreenShot(AMap.OnMapScreenShotListener listener);

    int getRenderMode();

    Handler getMapHandler();

    void setLogoPosition(int position) throws RemoteException;

    void setMaxZoomLevel(float value);

    void destroy();

    void setMapTextZIndex(int value) throws RemoteException;

    float getMaxZoomLevelLimit() throws RemoteException;

    void addGLOverlay(com.autonavi.ae.gmap.gloverlay.a overlay);

    void onPause() throws RemoteException;

    /**
     * Works on two LatLng values alone and returns the distance as a float.
     */
    float calculateLineDistance(LatLng latLng1, LatLng latLng2);

    View getMapView() throws RemoteException;

    com.amap.api.maps.l getProjection() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    void setCustomMapStylePath(String value);

    /**
     * Has the same signature as View.onTouchEvent.
     */
    boolean onTouchEvent(MotionEvent event);

    void setMapScaleLevel(int value);

    /**
     * The projection and view matrices (getViewMatrix) come back as raw float arrays;
     * getCameraProjection returns another projection type.
     */
    float[] getProjectionMatrix();

    Location getMyLocation() throws RemoteException;

    float getZoomLevel();

    void setRotation(float value);

    /**
     * Takes a Runnable, matching the name and parameter of GLSurfaceView.queueEvent.
     */
    void queueEvent(Runnable runnable);

    void setZoomOffsetLimit(int value);

    TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    /**
     * Returns void, so any outcome reaches the caller only through the OnCacheRemoveListener.
     */
    void removecache(AMap.OnCacheRemoveListener listener) throws RemoteException;

    void requestRender();

    /**
     * Describes the move by start and stop pixel coordinates, a step count and a long duration.
     */
    void animateCameraByPixels(int startX, int startY, int stopX, int stopY, int steps, long duration);

    boolean isInertiaEnabled();

    /**
     * Each listener setter from here on takes one listener object; all of them except
     * setOnMultiPointClickListener declare RemoteException.
     */
    void setOnCameraChangeListener(AMap.OnCameraChangeListener cameraChangeListener) throws RemoteException;

    void setOnIndoorBuildingActiveListener(AMap.OnIndoorBuildingActiveListener indoorBuildingActiveListener) throws RemoteException;

    void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener infoWindowClickListener) throws RemoteException;

    void setOnMapClickListener(AMap.OnMapClickListener mapClickListener) throws RemoteException;

    void setOnMapLongClickListener(AMap.OnMapLongClickListener mapLongClickListener) throws RemoteException;

    void setOnMapTouchListener(AMap.OnMapTouchListener mapTouchListener) throws RemoteException;

    void setOnMaploadedListener(AMap.OnMapLoadedListener mapLoadedListener) throws RemoteException;

    void setOnMarkerClickListener(AMap.OnMarkerClickListener markerClickListener) throws RemoteException;

    void setOnMarkerDragListener(AMap.OnMarkerDragListener markerDragListener) throws RemoteException;

    void setOnMultiPointClickListener(AMap.OnMultiPointClickListener multiPointClickListener);

    void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener myLocationChangeListener) throws RemoteException;

    void setOnPOIClickListener(AMap.OnPOIClickListener poiClickListener) throws RemoteException;

    void setOnPolylineClickListener(AMap.OnPolylineClickListener polylineClickListener) throws RemoteException;

    /**
     * The render mode is an int that getRenderMode reads back; requestRender and runOnDrawFrame
     * take no arguments.
     */
    void setRenderMode(int renderMode);

    void runOnDrawFrame();

    int getMapTextZIndex();

    float[] getViewMatrix();

    com.amap.api.maps.model.y addMapObject(com.amap.api.maps.model.z mapObjectOptions) throws RemoteException;

    com.amap.api.maps.model.l0 getOverlayManager();

    Polygon addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    /**
     * The texture data is a raw byte array paired with an int.
     */
    void setCustomTexture(int texture, byte[] data);

    /**
     * Takes only left and top values.
     */
    void setPadding(int left, int top) throws RemoteException;

    /**
     * Takes the same two parameters as GLSurfaceView.Renderer.onSurfaceCreated, unlike
     * onSurfaceCreated above.
     */
    void onSurfaceCreatedConfig(GL10 gl10, EGLConfig eglConfig);

    void clearAnimation();

    void setOverlayOptions(com.amap.api.maps.model.b0 options) throws RemoteException;

    com.autonavi.amap.mapcore.m getMapController();

    com.amap.api.maps.o getUiSettings() throws RemoteException;

    void setTouchEnabled(boolean value) throws RemoteException;

    void recycleMap();
}
