/*
 * Receives the navigation engine's callbacks through interface o and turns them into map and view
 * updates: the car marker's position and bearing, route arrows, the guide view, the remaining
 * distance and time text, the progress bar and alert sounds. Location callbacks (e) store
 * lastLocation. The navi-info callback (P) uses it to pick a target zoom, then splits the change
 * into 20 steps. ZoomTask applies those steps every 50 ms on a single-thread scheduler, sharing
 * baseZoom, zoomStep and zoomStepCount with P. Reroutes (o) add the distance already travelled to
 * routeDistanceOffset and redraw the new route through updateRoute. The scheduler is created
 * lazily in P and shut down by G, z and destroy.
 */
package com.amap.api.col.navi;

import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Pair;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.amap.mapcore.IPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NaviUiController implements com.amap.api.navi.o {
    private Context appContext;
    private SoundPool soundPool;
    private final Map<String, Integer> soundIds = new HashMap<String, Integer>();
    /**
     * Remaining distance taken from the latest navi info (q()). In o it is set to the new route's
     * total, and there it is used to work out how far the old route was travelled.
     */
    private int remainDistance;
    private com.amap.api.navi.model.y currentNaviInfo;
    private p8 mapOverlay = null;
    private com.amap.api.navi.model.o currentRoute;
    private k8 carOverlay = null;
    private boolean arrowVisible = false;
    com.amap.api.maps.a aMap;
    m8 naviView;
    private com.amap.api.navi.l naviEngine = null;
    private String textColor = "#222222";
    private String unitColor = "#222222";
    private int naviMode = 1;
    private boolean routeFollowing = true;
    /**
     * Distance travelled on routes that were later replaced by reroutes. It is added to the
     * current route's total so the progress bar keeps counting from the start of the trip; destroy
     * sets it back to zero.
     */
    private int routeDistanceOffset;
    /**
     * Created on the first navi-info callback and shut down and nulled by G, z and destroy, so the
     * next callback builds a fresh one.
     */
    private ScheduledExecutorService zoomScheduler;
    private com.amap.api.navi.model.o lastRoute;
    /**
     * Route index whose arrow was last drawn; -1 forces the next navi info to redraw it, which is
     * why H, t and o reset it.
     */
    private int lastArrowRouteIndex = -1;
    private LatLng startPoint;
    /**
     * Route info shown by p while its n or j fields are non-zero; S re-shows it with Q0, and p
     * passes it to mapOverlay.h when it is cleared.
     */
    private com.amap.api.navi.model.r pendingRouteInfo;
    private com.amap.api.navi.view.a guideView;

    /**
     * Last location from e, used by P as the origin for computeAutoZoom; while it is null, P keeps
     * the view's own zoom as the target.
     */
    private NaviLatLng lastLocation;
    private LatLng targetPoint;
    private boolean running = false;
    private boolean overviewMode;
    private boolean cameraLocked = false;
    boolean cameraFollowing = true;
    private boolean autoZoomEnabled = true;
    private boolean enlargedViewEnabled = true;
    private float lastBearing = 0.0f;
    /**
     * Message codes for uiHandler: HIDE_TIP_WHAT calls y0.g(true) and SHOW_TIP_WHAT calls
     * y0.g(false).
     */
    private final int HIDE_TIP_WHAT = 10000;
    private final int SHOW_TIP_WHAT = 10001;

    public final void setArrowVisible(boolean visible) {
        arrowVisible = visible;
    }

    public final void setCameraFollowing(boolean following) {
        // The car overlay is only told when the value really changes; ZoomTask also reads this
        // flag to decide whether to move the map camera.
        if (this.cameraFollowing != following) {
            this.cameraFollowing = following;
            if (carOverlay != null) {
                carOverlay.i(following);
            }
        }
    }

    public final void setOverviewMode(boolean enabled) {
        overviewMode = enabled;
    }

    public final void setAutoZoomEnabled(boolean enabled) {
        autoZoomEnabled = enabled;
    }

    public final com.amap.api.navi.model.y getCurrentNaviInfo() {
        return currentNaviInfo;
    }

    public final void setEnlargedViewEnabled(boolean enabled) {
        enlargedViewEnabled = enabled;
    }

    /**
     * Handler built with the looper of the thread that constructs this controller; it does nothing
     * while naviView or its y0 view is null, and it swallows exceptions so a broken tip view
     * cannot crash message dispatch.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            try {
                if (naviView != null) {
                    if (naviView.y0 != null) {
                        super.handleMessage(message);
                        if (message.what == HIDE_TIP_WHAT) {
                            naviView.y0.g(true);
                        } else if (message.what == SHOW_TIP_WHAT) {
                            naviView.y0.g(false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private com.amap.api.navi.view.d_2 overlayView;

    public NaviUiController(Context context, TextureMapView mapView, m8 naviBase) {
        // With a null naviBase nothing is assigned, so every overlay, the engine and the view stay
        // null.
        if (naviBase != null) {
            appContext = context.getApplicationContext();
            mapOverlay = new p8(mapView.getMap(), appContext);
            carOverlay = new k8(mapView, naviBase);
            guideView = new com.amap.api.navi.view.a(context);
            naviEngine = com.amap.api.navi.b_2.a(appContext);
            naviView = naviBase;
            aMap = mapView.getMap();
            this.overlayView = new com.amap.api.navi.view.d_2(context, aMap);
            // Seeding baseZoom from the view means the first navi info computes a zoom delta
            // instead of taking the initialisation branch.
            baseZoom = naviView.b0();
        }
    }

    public final void resetCarOverlay() {
        if (carOverlay != null) {
            carOverlay.p();
        }
    }

    // shows the tip at once and hides it again after three seconds
    private void postToggleMessage() {
        Message message = uiHandler.obtainMessage();
        message.what = HIDE_TIP_WHAT;
        // Removing the pending message restarts the three-second delay, so repeated calls keep
        // postponing the g(true) call.
        uiHandler.removeMessages(HIDE_TIP_WHAT);
        uiHandler.sendMessageDelayed(message, 3000L);
        uiHandler.sendEmptyMessage(SHOW_TIP_WHAT);
    }

    private void playSound(Context context, String path) {
        try {
            if (soundPool == null) {
                // Built once and reused: up to 5 streams, the music stream and quality 5.
                soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 5);
            }

            Integer loaded = soundIds.get(path);
            if (loaded != null) {
                soundPool.play(loaded, 1.0F, 1.0F, 1, 0, 1.0F);
                return;
            }
            // load returns a sample id at once, but the sample can only be played after loading
            // finishes, so play is done in the completion listener.
            final int position = soundPool.load(com.amap.api.navi.utils.h_2.l(context) + "/" + path, 1);
            soundIds.put(path, position);
            // Each call replaces the pool's single listener, and that listener plays the sample
            // whose loading has just finished.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
                    pool.play(sampleId, 1.0F, 1.0F, 1, 0, 1.0F);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissNaviTip() {
        naviView.q0(false);
    }

    @Override
    public final void A() {
        naviView.n0();
    }

    @Override
    public final void C() {
        // The view is only updated when the engine's P().c() check passes; S, v and x use the same
        // gate.
        if (naviEngine.P().c()) {
            naviView.A0();
        }

    }

    final void refreshRoute() {
        // The segment list returned by D(0, 0) is not used here; updateRouteProgress fetches it
        // again for the progress bar.
        naviEngine.D(0, 0);
        updateRouteProgress(remainDistance);
    }

    @Override
    public final void E(int position) {
        if (this.naviView != null) {
            naviView.e0(position);
        }
    }

    @Override
    public final void F() {
        refreshRoute();
        if (routeFollowing) {
            // Passes the route's segment list to the map overlay together with the follow flag.
            List<com.amap.api.navi.model.u> segments = com.amap.api.navi.b_2.a(appContext).D(0, 0);
            this.routeFollowing = this.routeFollowing;
            if (this.mapOverlay != null) {
                this.mapOverlay.s(this.routeFollowing, segments);
            }

        }
    }

    @Override
    public final void G() {
        // shutdown stops further ZoomTask runs; nulling the field lets the next navi info start a
        // new scheduler.
        if (zoomScheduler != null && !zoomScheduler.isShutdown()) {
            zoomScheduler.shutdown();
            zoomScheduler = null;
        }

    }

    @Override
    public final void H() {
        // Forgets the last navi info and forces the arrow to be redrawn on the next update, then
        // clears the guide view.
        currentNaviInfo = null;
        lastArrowRouteIndex = -1;
        if (guideView != null) {
            guideView.c();
        }
    }

    @Override
    public final void I(com.amap.api.navi.model.x event) {
        // Remembered until e sees status.h() become true; until then each location update draws a
        // link from the car to this point.
        startPoint = new LatLng(event.b, event.a);
    }

    @Override
    public final void K(com.amap.api.navi.model.a arg) {
        dismissNaviTip();
    }

    @Override
    public final void L() {
    }

    @Override
    public final void M(com.amap.api.navi.model.w info) {
    }

    @Override
    public final void N(int type, String text) {
        String msg = "NaviUIControl-->onGetNavigationText(),msg=" + text;
    }

    @Override
    public final void O(com.amap.api.navi.model.c_2 info) {
        naviView.f0(info);
    }

    @Override
    public final void P(com.amap.api.navi.model.y event) {
        if (event != null && naviEngine != null) {
            try {
                // In engine modes 1 and 2 the car's bearing is taken from the geometry of the
                // current segment, not from the event.
                if (naviEngine.S() == 1 || naviEngine.S() == 2) {
                    int routeIndex = event.g();
                    com.amap.api.navi.model.p routeInfo = (com.amap.api.navi.model.p) naviEngine.l0().r().get(routeIndex);
                    List<com.amap.api.navi.model.l> segmentList = routeInfo.f();
                    int segmentIndex = event.e();
                    com.amap.api.navi.model.l segment = segmentList.get(segmentIndex);
                    List<NaviLatLng> points = segment.a();
                    float bearing = 0.0f;
                    k8 carOverlay = this.carOverlay;
                    // Segments with fewer than two points leave the bearing at 0.
                    if (points != null && points.size() >= 2) {
                        NaviLatLng start = null;
                        NaviLatLng end = null;
                        int pointCount = points.size();
                        // Both branches use the first and the last point, so the bearing follows
                        // the whole segment rather than its first piece.
                        if (pointCount == 2) {
                            start = points.get(0);
                            end = points.get(1);
                        } else if (pointCount > 2) {
                            start = points.get(0);
                            end = points.get(pointCount - 1);
                        }

                        // direction of the current segment in map pixel coordinates
                        IPoint endPixel = new IPoint();
                        IPoint startPixel = new IPoint();
                        // Converts both ends to map pixel coordinates, passing b() before a(); a()
                        // is used as latitude elsewhere in this class.
                        com.autonavi.amap.mapcore.n.b(start.b(), start.a(), startPixel);
                        com.autonavi.amap.mapcore.n.b(end.b(), end.a(), endPixel);
                        double endX = (double) endPixel.x;
                        double endY = (double) endPixel.y;
                        double startX = (double) startPixel.x;
                        double startY = (double) startPixel.y;
                        // dx and dy describe the vector from the segment's end back to its start.
                        double dx = startX - endX;
                        double dy = startY - endY;
                        // This equals acos(dx / length) in degrees, in the range 0 to 180. For
                        // example, dx = 0 and dy = 10 gives 90; dx = -10 and dy = 0 gives 180.
                        double angle = 180.0D / (Math.PI / Math.acos(dx / Math.sqrt(Math.pow(dx, 2.0D) + Math.pow(dy, 2.0D))));
                        // acos alone cannot tell up from down, so a negative dy (or dy 0 with dx
                        // negative) flips the sign to cover the full circle.
                        if (dy < 0.0D) {
                            angle = -angle;
                        } else if (dy == 0.0D && dx < 0.0D) {
                            angle = -angle;
                        }

                        // Normalises to 0 to 360. With dx = -10 and dy = 0: 180 becomes -180 and
                        // then 180.
                        if (angle < 0.0D) {
                            angle = angle + 360.0D;
                        }

                        // Subtracting 90 turns the dx = 0, dy = 10 case into bearing 0, and dx =
                        // -10, dy = 0 into 90.
                        bearing = (float) (angle - 90.0D);
                    }

                    carOverlay.b(bearing);
                }

                currentNaviInfo = event;
                remainDistance = event.q();
                // The arrow for the current route index is redrawn on every update while auto zoom
                // is on, and otherwise only when the index changes. The index is only stored when
                // the overlay returned points, so an empty result is retried next time.
                if (autoZoomEnabled || lastArrowRouteIndex != event.g()) {
                    try {
                        List<NaviLatLng> points = this.mapOverlay.w(event.g());
                        if (points != null && points.size() > 0) {
                            this.mapOverlay.o(points);
                            lastArrowRouteIndex = event.g();
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                        oe.o(t, "NaviUIController", "drawArrow(NaviInfo naviInfo)");
                    }
                }

                // The car is moved to the event's location and bearing unless the engine reports
                // S() == 0 or R() == 1.
                if (naviEngine.S() != 0 && naviEngine.R() != 1) {
                    NaviLatLng location = event.d();
                    float bearing = event.l();
                    LatLng carPosition = new LatLng(location.a(), location.b(), false);
                    if (carOverlay != null) {
                        carOverlay.f(this.aMap, carPosition, bearing);
                    }
                }

                if (this.naviView != null) {
                    float zoomLevel = this.naviView.b0();
                    if (this.currentNaviInfo != null) {
                        int absStraightDirection = this.currentNaviInfo.e();
                        int turnDistance = this.currentNaviInfo.g();
                        this.currentNaviInfo.f();
                        if (this.lastLocation != null) {
                            // Passes the event's g() and e() as the route and segment indexes, the
                            // same values used for the bearing above.
                            zoomLevel = this.computeAutoZoom(this.lastLocation, turnDistance, absStraightDirection);
                        }
                    }

                    synchronized (this) {
                    try {
                        // -1 means computeAutoZoom found no target. Any other value is clamped to
                        // the 14 to 18 range before the delta is taken.
                        if (zoomLevel != -1.0F) {
                            if (zoomLevel < 14.0F) {
                                zoomLevel = 14.0F;
                            }

                            if (zoomLevel > 18.0F) {
                                zoomLevel = 18.0F;
                            }

                            if (this.baseZoom == -1.0F) {
                                this.baseZoom = this.naviView.b0();
                            } else {
                                // The delta is measured from baseZoom, which ZoomTask keeps
                                // moving, so a new target replaces an unfinished animation instead
                                // of adding to it.
                                this.zoomDelta = zoomLevel - this.baseZoom;
                            }

                            // the zoom change is spread over 20 steps of the scheduler
                            this.zoomStep = this.zoomDelta / 20.0F;
                            // Example: baseZoom 15 and target 17 give a delta of 2 and a step of
                            // 0.1. After 20 ticks of 50 ms, about one second, baseZoom reaches 17.
                            this.zoomStepCount = 0;
                        } else {
                            // A zero step freezes the zoom, but zoomStepCount is not reset, so
                            // only the unused ticks of the last animation keep running, adding
                            // nothing.
                            this.zoomStep = 0.0F;
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    }

                    try {
                        if (this.zoomScheduler == null) {
                            // One named worker thread starts ZoomTask at once and then every 50
                            // ms, and runs until G, z or destroy shuts it down.
                            this.zoomScheduler = new ScheduledThreadPoolExecutor(1, (new i7.a()).b("caroverlay-schedule-pool-%d").a().d());
                            this.zoomScheduler.scheduleAtFixedRate(new ZoomTask(this),
                                    0L, 50L, TimeUnit.MILLISECONDS);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    this.naviView.K0();
                    // Remaining time and distance are formatted as HTML in textColor and
                    // unitColor; the markup is removed with Html.fromHtml before being put in the
                    // plain text view.
                    String seconds = Html.fromHtml(com.amap.api.navi.utils.e_2.m(com.amap.api.navi.utils.e_2.s(event.r()), this.textColor, this.unitColor)).toString();
                    String fSurplusDistance = Html.fromHtml(com.amap.api.navi.utils.e_2.k(event.q(), this.textColor, this.unitColor)).toString();
                    if (this.naviView.v != null) {
                        this.naviView.v.setText("剩余 " + fSurplusDistance + " " + seconds);
                    }

                    if (this.naviView.y0 != null) {
                        this.naviView.y0.c(event);
                    }

                    // The progress bar gets the event's remaining distance as its distance-to-turn
                    // value.
                    this.updateRouteProgress(event.q());
                    this.naviView.r_2.setText(event.j());
                    this.naviView.s.setText(event.j());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These fields are written by P on the callback thread and read and changed by ZoomTask on the
     * scheduler thread.
     */
    float baseZoom = -1.0F;
    float zoomDelta = 0.0F;
    float zoomStep = 0.0F;
    int zoomStepCount = 0;

    /**
     * Returns a target zoom level, or -1 when none can be computed. pathIndex selects the route's
     * path and segmentIndex the segment inside it; the target point is always the last point of
     * that path.
     */
    private float computeAutoZoom(NaviLatLng location, int pathIndex, int segmentIndex) {
        try {
            com.amap.api.navi.model.o route = this.naviEngine.l0();
            LatLngBounds.a boundsBuilder = LatLngBounds.f();
            // An out-of-range path index gives -1, but a large segmentIndex only skips the check
            // below.
            if (pathIndex >= route.r().size()) {
                return -1.0F;
            }

            com.amap.api.navi.model.p path = (com.amap.api.navi.model.p) route.r().get(pathIndex);
            List<com.amap.api.navi.model.l> segmentRoutes = path.f();
            // A segment whose f() is 6 always gets zoom 17.
            if (segmentIndex < segmentRoutes.size() && segmentRoutes.get(segmentIndex).f() == 6) {
                return 17.0F;
            }

            com.amap.api.navi.model.l lastSegment = segmentRoutes.get(segmentRoutes.size() - 1);
            List<NaviLatLng> latLngArrayList = lastSegment.a();
            NaviLatLng positionAfter = latLngArrayList.get(latLngArrayList.size() - 1);
            // In view mode 0, the zoom is scaled so that the target distance fits where the pivot
            // screen point lies now.
            if (naviView.m() == 0) {
                float nextGuideMeter = com.amap.api.navi.utils.e_2.c(location, positionAfter);
                LatLng point;
                // The pivot is the horizontal centre of the view, 35 pixels from the top, or 25
                // pixels below D0 when S is false.
                if (naviView.S) {
                    point = this.aMap.G().b(new Point(naviView.Q / 2, 35));
                } else {
                    m8 viewGroup = this.naviView;
                    point = this.aMap.G().b(new Point(viewGroup.Q / 2, viewGroup.D0 + 25));
                }

                NaviLatLng pivot = new NaviLatLng(point.a, point.b);
                float pivotDistance = com.amap.api.navi.utils.e_2.c(location, pivot);
                this.naviView.b0();
                // Written as a negation so that a NaN distance also returns -1, as does a target
                // within 1 m.
                if (!(nextGuideMeter > 1.0F)) {
                    return -1.0F;
                }

                double currentZoom = (double) this.aMap.t().b;
                // Each halving of distance is one zoom level: target 800 m and pivot 200 m give
                // log2(4) = 2, so zoom 16 becomes 14.
                double zoomOffset = Math.log(nextGuideMeter / pivotDistance) / Math.log(2.0D);
                return (float) (currentZoom - zoomOffset);
            }

            // View mode 1 lets the map fit a bounds box with 35-pixel padding on every side; the
            // zoom it proposes is pair.first.
            if (this.naviView.m() == 1) {
                boundsBuilder.b(com.amap.api.navi.utils.e_2.r(location));
                boundsBuilder.b(com.amap.api.navi.utils.e_2.r(positionAfter));
                double latOffset = positionAfter.a() - location.a();
                double lngOffset = positionAfter.b() - location.b();
                // the target mirrored around the location keeps the location in the middle of the bounds
                boundsBuilder.b(new LatLng(location.a() - latOffset, location.b() - lngOffset));
                LatLngBounds bounds = boundsBuilder.a();
                Pair pair = this.aMap.q(35, 35, 35, 35, bounds.b, bounds.c);
                if (pair != null) {
                    return (Float) pair.first;
                }
            }
            return -1.0F;
        } catch (Throwable e) {
            e.printStackTrace();
            return this.baseZoom;
        }
    }

    /**
     * Feeds the progress bar the distance counted from the trip start, the distance to the next
     * turn and the engine's segment list; nothing happens while the bar or the engine's route is
     * null.
     */
    private void updateRouteProgress(int distanceToTurn) {
        currentRoute = this.naviEngine.l0();
        if (naviView.h != null && currentRoute != null) {
            // Example: a first route of 5000 m, rerouted with 3000 m left, adds 2000 to the
            // offset, so a 3200 m new route shows 5200.
            int leftdistance = currentRoute.b() + routeDistanceOffset;
            List<com.amap.api.navi.model.u> segmentRoutes = this.naviEngine.D(0, 0);
            naviView.h.b(leftdistance, distanceToTurn, segmentRoutes);
        }

    }

    @Override
    public final void S() {
        if (naviEngine.P().c()) {
            naviView.w0();
            // A route info kept by p is shown again with Q0 whenever S runs under the P().c()
            // gate.
            if (pendingRouteInfo != null) {
                naviView.Q0();
            }
        }
    }

    final void applyMapPadding(int left, int top, int right, int bottom) {
        if (mapOverlay != null) {
            // With auto zoom off only u is called with the route; otherwise the route is passed to
            // g and the four padding values to q.
            if (!autoZoomEnabled) {
                mapOverlay.u(currentRoute);
            } else {
                mapOverlay.g(currentRoute);
                mapOverlay.q(left, top, right, bottom);
            }
        }
    }

    public final void onCameraChanged(CameraPosition position) {
        try {
            // The guide view and both overlay layers are shown at zoom 14 or closer, the same
            // floor P uses for auto zoom.
            if (position.b >= 14.0F) {
                guideView.d(true);
                this.mapOverlay.t(true);
                this.mapOverlay.v(true);
            } else {
                this.guideView.d(false);
                this.mapOverlay.t(false);
                this.mapOverlay.v(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void l() {
        try {
            if (this.guideView != null) {
                this.guideView.a();
            }

            // Sets the view's V flag, which g clears again, and shows a progress with 1 m to the
            // next turn.
            naviView.V = true;
            this.updateRouteProgress(1);
            this.carOverlay.o();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a new route once, puts the car at its start if no location has arrived yet, and writes
     * its total distance and time. It requires h() to hold at least two points.
     */
    final void updateRoute(com.amap.api.navi.model.o route) {
        // lastRoute is set only at the end, so a route skipped because auto zoom is off is
        // processed again the next time it is passed.
        if (route == null || route == this.lastRoute) {
            return;
        }
        if (!autoZoomEnabled) {
            return;
        }
        if (this.mapOverlay != null) {
            this.mapOverlay.g(route);
            this.mapOverlay.y();
        }

        float bearing;
        if (route.j() != null) {
            LatLng start = new LatLng(route.j().a(), route.j().b());
            this.carOverlay.g(start);
        }

        LatLng start = null;
        if (route.p() != null && route.j() != null) {
            start = new LatLng(route.p().a(), route.p().b());
        }

        // The initial bearing runs from p() to the second point of h().
        LatLng nextPoint = new LatLng(((NaviLatLng) route.h().get(1)).a(), ((NaviLatLng) route.h().get(1)).b());
        bearing = com.amap.api.navi.utils.e_2.a(start, nextPoint);
        // Only before the first location fix; after that, e and P position the car.
        if (this.lastLocation == null && start != null) {
            this.carOverlay.m();
            this.targetPoint = start;
            LatLng byCar = start;
            if (this.lastLocation != null) {
                byCar = new LatLng(this.lastLocation.a(), this.lastLocation.b());
            }

            this.carOverlay.f(this.aMap, byCar, bearing);
        }

        if (this.naviView.v != null) {
            try {
                String fSurplusDistance = Html.fromHtml(com.amap.api.navi.utils.e_2.k(route.b(), this.textColor, this.unitColor)).toString();
                String strFormatTime = Html.fromHtml(com.amap.api.navi.utils.e_2.m(
                        com.amap.api.navi.utils.e_2.s(route.c()), this.textColor, this.unitColor)).toString();
                this.naviView.v.setText("剩余 " + fSurplusDistance + " " + strFormatTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.lastRoute = route;
    }

    @Override
    public final void q(e.d.b.d_2 routeChange) {
    }

    @Override
    public final void a(int[] segments) {
    }

    @Override
    public final void R(com.amap.api.navi.model.c_2[] infos, byte[] firstBytes, byte[] secondBytes) {
    }

    @Override
    public final void h(int index) {
    }

    public final void showCarOverlay() {
        if (this.carOverlay != null) {
            this.carOverlay.j();
        }
    }

    public final void clearCarOverlay() {
        if (this.carOverlay != null) {
            this.carOverlay.a();
        }

    }

    public final void destroy() {
        // Releases the map overlay, the car, the guide view, the zoom scheduler, the overlay
        // view and the sound pool, then clears the navi info and the reroute distance.
        if (this.mapOverlay != null) {
            this.mapOverlay.p();
        }
        if (this.carOverlay != null) {
            this.carOverlay.n();
        }
        if (this.guideView != null) {
            this.guideView.a();
        }
        if (this.zoomScheduler != null && !this.zoomScheduler.isShutdown()) {
            this.zoomScheduler.shutdown();
            this.zoomScheduler = null;
        }
        if (this.overlayView != null) {
            this.overlayView.a();
        }
        if (this.soundPool != null) {
            this.soundPool.release();
            this.soundPool = null;
        }
        this.soundIds.clear();
        this.currentNaviInfo = null;
        this.routeDistanceOffset = 0;
    }

    final void highlightCarOverlay() {
        if (this.carOverlay != null) {
            this.carOverlay.c(-65536);
        }
    }

    @Override
    public final void j(boolean show) {
        if (this.naviView != null) {
            // Only a true value is forwarded; false is ignored.
            if (this.naviView.y0 != null && show) {
                this.naviView.y0.g(true);
            }
        }
    }

    @Override
    public final void f(int muteState) {
        // 1 plays the reroute sound and 100, 101 and 102 play the other clips; every other value
        // plays nothing.
        if (muteState != 1) {
            switch (muteState) {
                case 100:
                    this.playSound(this.appContext, "ring/navi_warning.ogg");
                    break;
                case 101:
                    this.playSound(this.appContext, "ring/camera.ogg");
                    break;
                case 102:
                    this.playSound(this.appContext, "ring/edog_dingdong.mp3");
            }
        } else {
            this.playSound(this.appContext, "ring/autoreroute.ogg");
        }

    }

    @Override
    public final void n(boolean muted) {
    }

    @Override
    public final void m(com.amap.api.navi.model.f_2 forArrive, com.amap.api.navi.model.f_2 fromArrive, int toBigLane) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(int status) {
        String name = "NaviUIControl-->onArrivedWayPoint(" + status + ")";
    }

    @Override
    public final void J(com.amap.api.navi.model.q[] allCams) {
    }

    @Override
    public final void v(com.amap.api.navi.model.g_2 info) {
        if (this.naviEngine.P().c()) {
            this.naviView.h0(info);
            this.naviView.L0();
        }

    }

    @Override
    public final void w(com.amap.api.navi.model.f_2[] aArrows) {
        try {
            // The guide view draws arrows only when enabled by setArrowVisible, and then only if
            // the map overlay has no car state or its j() is true.
            if (!arrowVisible) {
                return;
            }
            com.amap.api.navi.model.c0 naviCarState = this.mapOverlay.x();
            if (naviCarState != null && !naviCarState.j()) {
                return;
            }
            this.guideView.b(this.aMap, aArrows);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void B(com.amap.api.navi.model.q camera) {
    }

    @Override
    public final void r(com.amap.api.navi.model.v info) {
    }

    @Override
    public final void u(com.amap.api.navi.model.j_2 info) {
    }

    @Override
    public final void t() {
        this.currentNaviInfo = null;
        this.lastArrowRouteIndex = -1;
        if (this.guideView != null) {
            this.guideView.c();
        }

    }

    @Override
    public final void k(com.amap.api.navi.model.t[] tmcs) {
    }

    @Override
    public final void x(com.amap.api.navi.model.e_2 info) {
        if (this.naviEngine.P().c()) {
            this.naviView.g0(info);
            this.naviView.L0();
        }

    }

    @Override
    public final void d(String text) {
        // The text goes to the widget control only when both oa checks pass and a widget control
        // exists.
        if (oa.d() && oa.b()) {
            com.amap.api.navi.m widgetControl = com.amap.api.navi.f_2.e().d();
            if (widgetControl != null) {
                widgetControl.d(text);
            }
        }

    }

    @Override
    public final void e(com.amap.api.navi.model.m status) {
        if (status != null) {
            if (this.naviEngine != null) {
                this.postToggleMessage();
                // The link to startPoint is drawn only in engine state S() == 1 and R() == 1. Once
                // status.h() is true it is drawn a last time with false and startPoint is cleared,
                // which ends it.
                if (this.startPoint != null && this.naviEngine.S() == 1 && this.naviEngine.R() == 1) {
                    LatLng location = new LatLng(status.d().a(), status.d().b());
                    if (!status.h()) {
                        this.mapOverlay.r(location, this.startPoint, true);
                    } else {
                        this.mapOverlay.r(location, this.startPoint, false);
                        this.startPoint = null;
                    }
                }

                // Stored for every non-null status, whatever the engine mode, so P can base the
                // auto zoom on it.
                this.lastLocation = status.d();
                float bearing = status.c();
                LatLng nowLoc = new LatLng(this.lastLocation.a(), this.lastLocation.b());
                if (this.naviEngine.S() != 1 && this.naviEngine.S() != 2) {
                    if (this.naviEngine.S() == 0) {
                        this.carOverlay.f(this.aMap, nowLoc, bearing);
                        if (naviView != null && naviView.d != null) {
                            int value = (int) status.f();
                            // Mode 0 shows f() truncated to an int; values of zero or below,
                            // including negative ones, show as "0".
                            if (value > 0) {
                                naviView.d.setText(String.valueOf(value));
                            } else {
                                naviView.d.setText("0");
                            }
                        }
                    }
                } else if (!this.overviewMode || !this.cameraLocked) {
                    this.carOverlay.f(this.aMap, nowLoc, bearing);
                } else {
                    this.targetPoint = nowLoc;
                }
            }
        }
    }

    @Override
    public final void g(int mode) {
        // Stored so that z can skip clearing the map when this mode is 2.
        this.naviMode = mode;
        this.naviView.V = false;
        this.naviView.j0(true);
        this.naviView.I0();
        this.naviView.s0();
        this.postToggleMessage();
    }

    @Override
    public final void p(com.amap.api.navi.model.a0 info) {
        if (info != null) {
            com.amap.api.navi.model.r routeInfo = info.A;
            // A null route info, or one with both n and j zero, hides the view, hands the previous
            // pending info to the overlay and drops it.
            if (routeInfo == null || routeInfo.n == 0 && routeInfo.j == 0) {
                this.naviView.N0();
                this.mapOverlay.h(this.pendingRouteInfo);
                this.pendingRouteInfo = null;
            } else {
                this.naviView.i0(routeInfo);
                this.pendingRouteInfo = info.A;
            }

        }
    }

    @Override
    public final void z() {
        // The zoom scheduler is stopped in every mode; the map, guide and car are only cleared
        // when naviMode is not 2.
        if (this.zoomScheduler != null && !this.zoomScheduler.isShutdown()) {
            this.zoomScheduler.shutdown();
            this.zoomScheduler = null;
        }

        if (this.naviMode != 2) {
            if (this.mapOverlay != null) {
                this.mapOverlay.d();
            }

            if (this.guideView != null) {
                this.guideView.a();
            }

            this.naviView.D0();
            if (this.carOverlay != null) {
                this.carOverlay.o();
            }

            this.running = false;
            this.updateRouteProgress(1);
        }
    }

    @Override
    public final void o(com.amap.api.navi.model.a end) {
        if (naviView != null) {
            naviView.F0();
        }
        dismissNaviTip();
        if (aMap != null && naviEngine != null) {
            // Adds the part of the old route already driven: its total minus what remained. The
            // remainDistance > 0 check skips this when no distance was known.
            if (currentRoute != null && remainDistance > 0) {
                routeDistanceOffset += currentRoute.b() - remainDistance;
            }

            com.amap.api.navi.model.o route = naviEngine.l0();
            if (route != null) {
                currentRoute = route;
                // The new route starts fully remaining, so a reroute right after this one adds
                // nothing extra.
                remainDistance = route.b();
                updateRoute(route);
                if (carOverlay != null) {
                    carOverlay.k(naviEngine.S());
                }

                refreshRoute();
                // Forces the arrow for the new route to be drawn on the next navi info.
                lastArrowRouteIndex = -1;
                S();
            }
            com.amap.api.navi.m widgetControl = com.amap.api.navi.f_2.e().d();
            if (widgetControl != null) {
                widgetControl.i(end.a());
            }
        } else {
            String aMapInfo = "NaviUIControl-->" + aMap;
            String naviEngineInfo = "NaviUIControl-->" + naviEngine;
        }
    }

    @Override
    public final void s(com.autonavi.ae.guide.model.p info) {
    }

    /**
     * Runs on the scheduler thread and moves baseZoom by one step per tick until the 20 steps set
     * by P are used up; later ticks do nothing until P resets the count.
     */
    final class ZoomTask implements Runnable {
        final NaviUiController owner;

        ZoomTask(NaviUiController owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            try {
                synchronized (this.owner) {
                if (this.owner.zoomStepCount < 20) {
                    NaviUiController controller = this.owner;
                    controller.baseZoom = controller.baseZoom + this.owner.zoomStep;
                    this.owner.naviView.d0(this.owner.baseZoom);
                    // The view's zoom value is always updated; the map camera follows only while
                    // cameraFollowing is true.
                    if (this.owner.cameraFollowing) {
                        this.owner.aMap.Q(com.amap.api.maps.f_2.p(this.owner.baseZoom));
                    }

                    this.owner.zoomStepCount++;
                }
                }
            } catch (Throwable e) {
            }
        }
    }
}
