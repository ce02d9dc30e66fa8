/*
 * Thin front over one delegate object: each public method forwards its arguments to a single
 * delegate call and returns the result, adding only caching and error handling. Most calls run
 * inside a try that catches any Throwable, prints the stack trace and returns a fixed fallback
 * (null, false, 0 or 1), while a few plain forwards let exceptions reach the caller. The
 * projection and UI settings objects are fetched once and cached, and the overlay config is
 * mirrored in a field so it can be read back without the delegate. Camera moves take
 * CameraUpdateHolder objects built by CameraUpdateFactory, and the nested interfaces are the
 * callback types the setters pass on.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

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
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.b0;
import com.amap.api.maps.model.l0;
import com.amap.api.maps.model.x;
import com.amap.api.maps.model.y;
import com.amap.api.maps.model.z;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;
import java.util.List;

public final class MapWrapper {
    /**
     * Map type codes; setMapType passes any int straight to the delegate, so nothing here checks a
     * value against this list.
     */
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NAVI = 3;
    public static final int MAP_TYPE_NIGHT = 4;
    public static final int MAP_TYPE_BUS = 5;
    /**
     * Location codes, like the map types, are plain ints; setMyLocationType forwards its argument
     * without comparing it to these.
     */
    public static final int LOCATION_SHOW = 1;
    public static final int LOCATION_LOCATE = 2;
    public static final int LOCATION_FOLLOW = 3;
    public static final int INVALID_VALUE = -1;
    public static final int NONE = 0;
    public static final String LANGUAGE_CHINESE = "zh_cn";
    public static final String LANGUAGE_ENGLISH = "en";
    public static final int DEFAULT_LOCATION_TYPE = 1;
    /**
     * Set once in the constructor and never replaced; every method goes through it. There is no
     * null check, so with a null delegate the unguarded methods throw NullPointerException while
     * the guarded ones print it and return their fallback.
     */
    private final com.autonavi.amap.mapcore.r.a delegate;
    /**
     * Lazily filled by getProjection; stays null until the delegate first returns a non-null
     * value.
     */
    private l projection;
    /**
     * Lazily filled by getUiSettings under the same rule as projection.
     */
    private o uiSettings;
    /**
     * Written only by setOverlayConfig and read only by getOverlayConfig; null until the first
     * set.
     */
    private b0 overlayConfig;

    /**
     * Protected, so instances come from this package or a subclass; the delegate is stored as
     * given.
     */
    protected MapWrapper(com.autonavi.amap.mapcore.r.a delegate) {
        this.delegate = delegate;
    }

    /**
     * No try here: unlike most methods, any exception from the delegate reaches the caller. The
     * same holds for every other method below that forwards without a try block.
     */
    public final float getMaxZoomLevel() {
        return this.delegate.Z1();
    }

    public final float getScalePerPixel() {
        return this.delegate.L();
    }

    /**
     * Null is returned both on failure and when the delegate itself returns null, so a caller
     * cannot tell the two apart.
     */
    public final Location getMyLocation() {
        try {
            return this.delegate.p2();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final MyLocationStyle getMyLocationStyle() {
        try {
            return this.delegate.g1();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the local copy, not the delegate, so it returns the last value passed to
     * setOverlayConfig even if the delegate threw while taking it.
     */
    public final b0 getOverlayConfig() {
        return this.overlayConfig;
    }

    /**
     * Writes into the caller's point. If the second coordinate read throws, x has already been
     * updated and y keeps its old value, and the error is only printed.
     */
    public final void fillMapCenter(IPoint result) {
        try {
            // a null argument is replaced by a fresh point that the caller never sees
            if (result == null) {
                result = new IPoint();
            }

            // The delegate's y0() is called once per coordinate, so x and y come from two separate
            // calls.
            result.x = this.delegate.y0().E();
            result.y = this.delegate.y0().F();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the cached object on later calls without asking the delegate again; a null from the
     * delegate is not cached, so the next call retries.
     */
    public final l getProjection() {
        try {
            if (this.projection == null) {
                this.projection = this.delegate.m0();
            }

            return this.projection;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final float[] getViewMatrix() {
        return this.delegate.u();
    }

    public final String getMapVersion() {
        try {
            return this.delegate.N1();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 0.0 on failure, which looks the same as a real angle of 0.
     */
    public final float getRotationAngle() {
        try {
            return this.delegate.k0();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    /**
     * Cached like getProjection: the first non-null result is kept for the life of this wrapper,
     * and a failure returns null without touching the cache.
     */
    public final o getUiSettings() {
        try {
            if (this.uiSettings == null) {
                this.uiSettings = this.delegate.y1();
            }

            return this.uiSettings;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final float[] getProjectionMatrix() {
        return this.delegate.p1();
    }

    public final float calculateLineDistance(LatLng from, LatLng to) {
        return this.delegate.l2(from, to);
    }

    /**
     * False on failure, indistinguishable from a real false answer.
     */
    public final boolean isIndoorEnabled() {
        try {
            return this.delegate.f0();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean isMapLoaded() {
        try {
            return this.delegate.F0();
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passes the holder itself, not its unwrapped update; moveCameraToBounds also goes through
     * here, so both share this swallow-and-print handling.
     */
    public final void applyCameraUpdate(CameraUpdateHolder cameraUpdate) {
        try {
            this.delegate.b2(cameraUpdate);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Unguarded forward, as are pauseMap, disableMyLocation and the style and texture setters
     * below.
     */
    public final void resetRenderTime() {
        this.delegate.Q1();
    }

    public final void resetMapState() {
        try {
            this.delegate.l1();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void pauseMap() {
        this.delegate.a1();
    }

    /**
     * Always sends false; there is no matching method here that sends true.
     */
    public final void disableMyLocation() {
        this.delegate.g2(false);
    }

    public final void setMapConfigOptions(com.amap.api.maps.model.c_2 options) {
        this.delegate.c1(options);
    }

    public final void setCustomStyleFile(String filePath) {
        this.delegate.V0(filePath);
    }

    public final void setCustomStyleId(String styleId) {
        this.delegate.O0(styleId);
    }

    public final void setMapGestureListener(h_2 listener) {
        try {
            this.delegate.N0(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMapTextureFile(String filePath) {
        this.delegate.b0(filePath);
    }

    /**
     * Every add method follows this shape: the created object on success, null on any failure, so
     * callers must check for null before using the result.
     */
    public final Arc addArc(ArcOptions options) {
        try {
            return this.delegate.R0(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Failures are printed and dropped; the caller gets no sign that nothing was removed.
     */
    public final void removeOverlay(com.amap.api.maps.model.s id) {
        try {
            this.delegate.d0(id);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final Circle addCircle(CircleOptions options) {
        try {
            return this.delegate.U1(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setMapRenderCallback(InfoWindowRenderer callback) {
        try {
            this.delegate.J(callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final com.amap.api.maps.model.m addMultiPointOverlay(com.amap.api.maps.model.n options) {
        try {
            return this.delegate.K(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setTrafficEnabled(boolean isSupport) {
        try {
            this.delegate.L1(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        try {
            return this.delegate.n1(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setOnMapLoadedCallback(j_2 callback) {
        try {
            this.delegate.O(callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final Marker addMarker(MarkerOptions options) {
        try {
            return this.delegate.D0(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setLogoEnabled(boolean isSupport) {
        this.delegate.e2(isSupport);
    }

    /**
     * On failure the result is null, not an empty list; the flag is forwarded unchanged.
     */
    public final ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> optionsList, boolean flag) {
        try {
            return this.delegate.J0(optionsList, flag);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setMapStyleData(String style) {
        try {
            this.delegate.o1(style);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final y addTextureOverlay(z options) {
        try {
            return this.delegate.u0(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Two steps in this order: the bounds go to the delegate first, then a zero-padding bounds
     * update is applied. If the first step throws, the camera is not moved; with null bounds the
     * factory gives a bare update, but the delegate still receives the null first.
     */
    public final void moveCameraToBounds(LatLngBounds bounds) {
        try {
            this.delegate.G0(bounds);
            this.applyCameraUpdate(CameraUpdateFactory.newLatLngBoundsPadding(bounds, 0));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Unguarded; the result arrives later through the listener's callbacks rather than as a return
     * value.
     */
    public final void getMapScreenShot(MapScreenShotListener listener) {
        this.delegate.getMapScreenShot(listener);
    }

    public final NavigateArrow addNavigateArrow(NavigateArrowOptions options) {
        try {
            return this.delegate.V1(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setMapType(int mapType) {
        try {
            this.delegate.h1(mapType);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final Polygon addPolygon(PolygonOptions options) {
        try {
            return this.delegate.v(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setMapLabelMode(int mode) {
        try {
            this.delegate.T0(mode);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final Polyline addPolyline(PolylineOptions options) {
        try {
            return this.delegate.Z0(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All six values, including duration and delay, are forwarded unchecked and unguarded.
     */
    public final void setMapPadding(int left, int top, int right, int bottom, int duration, long delay) {
        this.delegate.s0(left, top, right, bottom, duration, delay);
    }

    public final l0 getMapStyle() {
        return this.delegate.u1();
    }

    public final void setScaleLevel(float level) {
        this.delegate.E1(level);
    }

    public final Text addText(TextOptions options) {
        try {
            return this.delegate.b1(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setCameraSkew(float params) {
        this.delegate.h2(params);
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        try {
            return this.delegate.r1(options);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setTouchPoiEnabled(boolean isSupport) {
        try {
            this.delegate.c2(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Same error handling as applyCameraUpdate: a failed call is printed and otherwise silent.
     */
    public final void animateCamera(CameraUpdateHolder updateHolder) {
        try {
            this.delegate.H1(updateHolder);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setZoomLevel(float level) {
        try {
            this.delegate.X0(level);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * If the delegate throws, this wrapper calls neither onCancel nor onFinish, so a caller
     * waiting on the callback gets no signal from here.
     */
    public final void animateCameraWithCallback(CameraUpdateHolder cameraUpdate, long duration, CancelableCallback callback) {
        try {
            this.delegate.Y0(cameraUpdate, duration, callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMyLocationStyle(MyLocationStyle style) {
        try {
            this.delegate.P1(style);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Same rule as animateCameraWithCallback: a failure here never reaches the callback through
     * this wrapper.
     */
    public final void moveCameraWithCallback(CameraUpdateHolder cameraUpdate, CancelableCallback callback) {
        try {
            this.delegate.G1(cameraUpdate, callback);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMyLocationType(int type) {
        try {
            this.delegate.j1(type);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Unguarded; the returned Pair comes straight from the delegate.
     */
    public final Pair<Float, LatLng> getPixelToLatLngRange(int left, int top, int right, int bottom, LatLng from, LatLng to) {
        return this.delegate.V(left, top, right, bottom, from, to);
    }

    /**
     * The field is assigned before the delegate call, so it holds the new config even when the
     * delegate throws; getOverlayConfig then reports a value the delegate may not have taken.
     */
    public final void setOverlayConfig(b0 config) {
        try {
            this.overlayConfig = config;
            this.delegate.x1(config);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void clearMap() {
        try {
            this.delegate.clear();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setScreenOffset(int left, int top) {
        try {
            this.delegate.w(left, top);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * The listener is forwarded as is; failures are printed and ignored.
     */
    public final void removecache(CameraAnimationListener listener) {
        try {
            this.delegate.removecache(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMapTextEnabled(boolean isSupport) {
        try {
            this.delegate.B0(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMapDisplayMode(int labelId) {
        this.delegate.r0(labelId);
    }

    /**
     * Each listener setter below forwards the listener unchanged and swallows failures, so a
     * listener that failed to register gives the caller no sign.
     */
    public final void setOnCameraChangeListener(CameraChangeListener listener) {
        try {
            this.delegate.setOnCameraChangeListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnIndoorBuildingActiveListener(IndoorBuildingActiveListener listener) {
        try {
            this.delegate.setOnIndoorBuildingActiveListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnInfoWindowClickListener(InfoWindowClickListener listener) {
        try {
            this.delegate.setOnInfoWindowClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMapClickListener(MapClickListener listener) {
        try {
            this.delegate.setOnMapClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Note the delegate method's spelling differs from this one; it is a separate registration
     * path from setOnMapLoadedCallback, which calls a different delegate method.
     */
    public final void setOnMapLoadedListener(MapLoadedListener listener) {
        try {
            this.delegate.setOnMaploadedListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMapLongClickListener(MapLongClickListener listener) {
        try {
            this.delegate.setOnMapLongClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMapTouchListener(MapTouchListener listener) {
        try {
            this.delegate.setOnMapTouchListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMarkerClickListener(MarkerClickListener listener) {
        try {
            this.delegate.setOnMarkerClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMarkerDragListener(MarkerDragListener listener) {
        try {
            this.delegate.setOnMarkerDragListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMultiPointClickListener(MultiPointClickListener listener) {
        try {
            this.delegate.setOnMultiPointClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnMyLocationChangeListener(MyLocationChangeListener listener) {
        try {
            this.delegate.setOnMyLocationChangeListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnPOIClickListener(PoiClickListener listener) {
        try {
            this.delegate.setOnPOIClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setOnPolylineClickListener(PolylineClickListener listener) {
        try {
            this.delegate.setOnPolylineClickListener(listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Null on failure; callers reading fields from the result must check it first.
     */
    public final CameraPosition getCameraPosition() {
        try {
            return this.delegate.n0();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setRenderMode(int mode) {
        this.delegate.setRenderMode(mode);
    }

    /**
     * Unguarded plain forward of whatever the delegate holds.
     */
    public final i_2 getMapListener() {
        return this.delegate.N();
    }

    public final void setScrollGesturesEnabled(boolean isSupport) {
        try {
            this.delegate.K0(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final String getMapStyleId() {
        try {
            return this.delegate.Q0();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setZoomGesturesEnabled(boolean isSupport) {
        try {
            this.delegate.A0(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public final void setMapRenderer(DrawableCallback callback) {
        this.delegate.d2(callback);
    }

    public final void setMyLocationAnimationEnabled(boolean isSupport) {
        try {
            this.delegate.W(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Null on failure rather than an empty list.
     */
    public final List<Marker> getAllMarkers() {
        try {
            return this.delegate.e1();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setScaleControlsEnabled(boolean isSupport) {
        try {
            this.delegate.z(isSupport);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to 0 on failure.
     */
    public final int getMapCameraMode() {
        try {
            return this.delegate.g0();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final void reloadMap() {
        try {
            this.delegate.R1();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to 1 on failure, unlike getMapCameraMode which falls back to 0, so the two int
     * getters report failure differently.
     */
    public final int getMapRenderMode() {
        try {
            return this.delegate.U();
        } catch (Throwable e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Static and fixed: it never consults the delegate, unlike getMapVersion, which asks it.
     */
    @Deprecated
    public static String getVersion() {
        return "6.2.0";
    }

    public interface IndoorBuildingActiveListener {
        void onIndoorBuildingActive(com.amap.api.maps.model.s indoor);
    }

    public interface MultiPointClickListener {
        boolean onMultiPointClick(x multiPoint);
    }

    public interface MapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap, int status);

        void onMapScreenShotBitmap(Bitmap bitmap);
    }

    /**
     * Taken by animateCameraWithCallback and moveCameraWithCallback.
     */
    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /**
     * Taken by removecache.
     */
    public interface CameraAnimationListener {
        void onAnimationFinished(boolean cancelled);
    }

    /**
     * Taken by setMapRenderer.
     */
    public interface DrawableCallback {
        void onDrawableReady(Drawable drawable);
    }

    public interface PoiClickListener {
        void onPoiClick(Poi poi);
    }

    /**
     * Registered through setOnMapLoadedListener; setOnMapLoadedCallback takes a j_2 instead.
     */
    public interface MapLoadedListener {
        void onMapLoaded();
    }

    public interface MapTouchListener {
        void onMapTouch(MotionEvent event);
    }

    public interface MapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface MapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    /**
     * Registered through setOnCameraChangeListener; it has separate callbacks for the start and
     * the finish of a change.
     */
    public interface CameraChangeListener {
        void onCameraChangeStart(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface PolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    /**
     * Registered through setOnMarkerDragListener, with one callback for each drag stage.
     */
    public interface MarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface MyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    /**
     * Taken by setMapRenderCallback; the two interfaces below extend it, so either can be passed
     * there too.
     */
    public interface InfoWindowRenderer {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface InfoWindowIdProvider extends InfoWindowRenderer {
        long getInfoWindowId();
    }

    public interface InfoWindowAdapter extends InfoWindowRenderer {
        View getCustomInfoWindow(Marker marker);

        View getCustomInfoContents(Marker marker);

        View getCustomInfoWindowType(Marker marker);
    }
}
