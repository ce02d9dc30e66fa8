/*
 * Hosts the navigation map view for the route activity g, registers itself as a listener on the
 * shared manager from b_2.a(g), and forwards most events to the optional widget controller from
 * com.amap.api.navi.f_2.e().d(), which each callback null-checks. W builds the view and then
 * either requests a route from points in the bundle or calls naviManager.c0 with the current mode
 * directly; a requested route then ends in a (success) or h (error dialog). X serves that dialog's
 * buttons, Z answers back presses, and d0 tears down and, in mode 1, sends the stats record begun
 * in W. c0 must have created rootView before W runs.
 */
package com.amap.api.col.navi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.b_2;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.utils.h_2;
import com.amap.api.navi.view.LBSNaviView;
import com.zalriro.yousuxing.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class NaviPageFragment
        extends r8
        implements com.amap.api.navi.c_2 {
    private b_2 naviManager;
    /**
     * Taken from the manager or the bundle; -1 becomes 1, 2 selects a flat map tilt, and only mode
     * 1 collects stats and sets inBackground.
     */
    private int naviMode;
    private com.amap.api.maps.a aMap;
    private Dialog errorDialog;
    private View rootView;
    /**
     * Cleared in W, set by z only in mode 1, and written by d0 as isnavi "1" or "0" in the stats
     * record.
     */
    private boolean inBackground = false;
    /**
     * When true, W requests a route itself and the callbacks a and h close the loading state; when
     * false, W goes straight to naviManager.c0.
     */
    boolean isNaviPage = false;
    /**
     * Raised just before W requests a route and lowered by a, so h only shows the error dialog
     * while that request is still pending.
     */
    private boolean routeLoading = false;
    /**
     * False makes W reuse a route the manager already holds instead of requesting one, and also
     * makes the retry button do nothing but dismiss the dialog.
     */
    private boolean recalcOnResume = true;
    /**
     * When false, d0 skips naviManager.j0 and leaves the manager as it is.
     */
    private boolean destroyManagerOnExit = true;
    /**
     * While true, Z calls naviView.q and returns false; otherwise it notifies the widget
     * controller with 1 and returns true.
     */
    private boolean showExitDialog = true;
    /**
     * Default 12 is kept only when W has no bundle; with a bundle it is replaced by j_2.a(g).
     */
    private int routeStrategy = 12;
    /**
     * Up to three via points from the bundle, kept so the retry button can repeat the request with
     * the same via points.
     */
    private List<Poi> wayPoints;
    private LBSNaviView naviView;
    /**
     * Created with a time stamp only in mode 1; d0 adds isnavi and passes its text to statsLogger.
     */
    private JSONObject statsJson;
    private ch statsLogger;

    @Override
    public final void N(int trafficState, String info) {
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.d(info);
        }
    }

    /**
     * Order matters: the view is looked up in rootView before its map is read, and this fragment
     * is registered on naviManager with I(this) before any route request, so a and h can report
     * the result.
     */
    @Override
    public final void W(Bundle bundle) {
        super.W(bundle);
        inBackground = false;
        AmapRouteActivity parentActivity = g;
        // An activity value k of 999 leaves the screen orientation unchanged; any other value is
        // applied as the requested orientation.
        if (parentActivity.k != 999) {
            parentActivity.setRequestedOrientation(parentActivity.k);
        }
        naviView = (LBSNaviView) rootView.findViewById(R.id.lbs_navi_view);
        naviView.setService(g);
        naviView.i(bundle);
        aMap = naviView.getMap();
        aMap.i0(4);
        // Custom layout and bottom views replace the defaults only when the widget controller
        // supplies them.
        if (com.amap.api.navi.f_2.e().d() != null) {
            View navicustomLayoutView = com.amap.api.navi.f_2.e().d().m();
            if (navicustomLayoutView != null) {
                naviView.setCustomNaviView(navicustomLayoutView);
            }
            View navicustomHudView = com.amap.api.navi.f_2.e().d().f();
            if (navicustomHudView != null) {
                naviView.setCustomNaviBottomView(navicustomHudView);
            }
        }
        naviManager = b_2.a(g);
        naviManager.I(this);
        naviMode = naviManager.R();
        // Bundle values override the manager's mode and the field defaults; a missing key keeps
        // its default, e.g. no navi_mode gives 1.
        if (bundle != null) {
            naviMode = bundle.getInt("navi_mode", 1);
            isNaviPage = bundle.getBoolean("isNaviPage", false);
            recalcOnResume = bundle.getBoolean("isNeedCalculateRouteWhenPresent", true);
            showExitDialog = bundle.getBoolean("isShowExitNaviDialog", true);
            destroyManagerOnExit = bundle.getBoolean("isNeedDestroyDriveManagerInstanceWhenNaviExit", true);
            boolean useInnerVoice = bundle.getBoolean("isUseInnerVoice", true);
            // Only a true flag reaches naviManager.J; false leaves the manager's voice setting
            // untouched.
            if (useInnerVoice) {
                naviManager.J(useInnerVoice, true);
            }
            routeStrategy = com.amap.api.navi.utils.j_2.a(g);
            boolean showCrossImage = bundle.getBoolean("showCrossImage", true);
            naviManager.P().i(showCrossImage);
        }
        // Tilt is chosen before -1 is mapped to 1, so mode -1 also gets the 35 tilt, like every
        // mode except 2.
        if (naviMode == 2) {
            naviView.setLockTilt(0);
        } else {
            naviView.setLockTilt(35);
        }
        if (naviMode == -1) {
            naviMode = 1;
        }
        // A JSON failure here is printed and skipped, leaving statsJson possibly without its time
        // entry.
        try {
            if (naviMode == 1) {
                statsLogger = new ch(g.getApplicationContext(), "navi", "6.1.0", "O001");
                statsJson = new JSONObject();
                statsJson.put("time", System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isNaviPage) {
            // The reuse path needs an entry for key 12 in naviManager.a0(); if a0() is null or
            // lacks it, the error-28 dialog is shown and no navigation starts.
            if (!recalcOnResume) {
                if (naviManager.a0() == null || naviManager.a0().get(12) == null) {
                    Dialog reCalculateRouteForYawDialog = createErrorDialog(g, 28);
                    if (reCalculateRouteForYawDialog != null) {
                        reCalculateRouteForYawDialog.show();
                        return;
                    }
                    return;
                }
                naviManager.j0();
                naviManager.c0(naviMode);
                return;
            }
            // This branch reads bundle without a null check, so it needs the bundle that set
            // isNaviPage.
            Poi startPoi = (Poi) bundle.getParcelable("start_poi");
            Poi endPoi = (Poi) bundle.getParcelable("end_poi");
            wayPoints = new ArrayList();
            Poi wayPoi = (Poi) bundle.getParcelable("way_poi1");
            Poi wayPoi2 = (Poi) bundle.getParcelable("way_poi2");
            Poi wayPoi3 = (Poi) bundle.getParcelable("way_poi3");
            wayPoints.clear();
            // Missing via points are skipped, so wayPoints keeps 0 to 3 entries in key order.
            if (wayPoi != null) {
                wayPoints.add(wayPoi);
            }
            if (wayPoi2 != null) {
                wayPoints.add(wayPoi2);
            }
            if (wayPoi3 != null) {
                wayPoints.add(wayPoi3);
            }
            // The loading flag goes up before the request so that an error reaching h while the
            // request runs shows the dialog.
            routeLoading = true;
            a0();
            startRoute(startPoi, endPoi, wayPoints, routeStrategy);
            return;
        }
        naviManager.j0();
        naviManager.c0(naviMode);
    }

    /**
     * Retry reads the strategy afresh and repeats the request with the saved via points, the end
     * point from g.p().m() and a null start, so startRoute falls back to a7.a(g); any exception is
     * printed and swallowed.
     */
    @Override
    public final void X(View v) {
        try {
            if (v.getId() == R.id.amap_route_btn_recalculate) {
                AmapRouteActivity routeActivity = g;
                if (routeActivity != null) {
                    int strategy = com.amap.api.navi.utils.j_2.a(routeActivity);
                    errorDialog.dismiss();
                    if (recalcOnResume) {
                        startRoute(null, g.p().m(), wayPoints, strategy);
                    }
                }
            }
            // Close dismisses the dialog before calling g.l().
            if (v.getId() == R.id.amap_route_btn_close) {
                errorDialog.dismiss();
                g.l();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean Z() {
        if (showExitDialog) {
            if (naviView != null) {
                naviView.q();
            }
            return false;
        }
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.l(1);
        }
        return true;
    }

    @Override
    public final void d0() {
        naviView.j();
        naviManager.n0(this);
        if (destroyManagerOnExit) {
            naviManager.j0();
        }
        b_2.h(false);
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.k();
        }
        // In mode 1 the record from W gets isnavi ("1" if z ran, else "0") and its text goes to
        // statsLogger, which is then passed with the application context to dh.d.
        try {
            if (naviMode == 1) {
                if (statsJson != null) {
                    statsJson.put("isnavi", inBackground ? "1" : "0");
                }
                statsLogger.a(statsJson.toString());
                dh.d(statsLogger, g.getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void g0() {
        super.g0();
        naviView.k();
    }

    @Override
    public final void e0() {
        super.e0();
        naviView.l();
    }

    /**
     * Lowering routeLoading here means a later h call no longer shows the error dialog; the colors
     * reach the widget controller whether or not this is the navi page.
     */
    @Override
    public final void a(int[] colors) {
        if (isNaviPage) {
            naviManager.c0(naviMode);
            b0();
            routeLoading = false;
        }
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.a(colors);
        }
    }

    @Override
    public final void b(int theme) {
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.b(theme);
        }
    }

    /**
     * One Dialog is reused across calls with its content rebuilt each time; it cannot be
     * cancelled, so only the two buttons close it, and null is returned if building fails, which
     * callers check before show.
     */
    private Dialog createErrorDialog(Context context, int errorCode) {
        try {
            if (errorDialog == null) {
                errorDialog = new Dialog(context);
                errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View errorDialogLayout = h_2.d(g, 2130903050, null);
            TextView titleTextView = (TextView) errorDialogLayout.findViewById(R.id.tv_main_title);
            TextView leftButtonTextView = (TextView) errorDialogLayout.findViewById(R.id.amap_route_btn_close);
            TextView rightButtonTextView = (TextView) errorDialogLayout.findViewById(R.id.amap_route_btn_recalculate);
            View vLine = errorDialogLayout.findViewById(R.id.v_line);
            leftButtonTextView.setOnClickListener(g);
            rightButtonTextView.setOnClickListener(g);
            errorDialog.setContentView(errorDialogLayout);
            errorDialog.setCancelable(false);
            titleTextView.setText(ba.a(errorCode));
            leftButtonTextView.setText("退出");
            // Error 28 offers no retry button
            if (errorCode == 28) {
                // Both the retry button and its divider line are set to GONE, so only the exit
                // button remains.
                rightButtonTextView.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
                errorDialog.setCancelable(false);
            }
            rightButtonTextView.setText("重试");
            return errorDialog;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * W looks up lbs_navi_view in this root view, so this must run first.
     */
    @Override
    public final View c0() {
        rootView = h_2.d(g, R.array.url, null);
        return rootView;
    }

    @Override
    public final void e(com.amap.api.navi.model.m naviStatus) {
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.e(naviStatus);
        }
    }

    @Override
    public final void g(int padding) {
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.g(padding);
        }
    }

    /**
     * The int is used as the error code, so the dialog title comes from ba.a(errorCode); the dialog
     * only appears on the navi page while routeLoading is true, and the code reaches the widget
     * controller in every case.
     */
    @Override
    public final void h(int errorCode) {
        if (isNaviPage) {
            b0();
            if (routeLoading) {
                Dialog dialog = createErrorDialog(g, errorCode);
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.h(errorCode);
        }
    }

    @Override
    public final void l() {
        com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
        if (naviWidgetControl != null) {
            naviWidgetControl.j(true);
        }
    }

    /**
     * Requires a non-null endPoi. If the end has coordinates the request uses latitude/longitude;
     * otherwise it uses the ids from c(); with neither, nothing is requested.
     */
    private void startRoute(Poi startPoi, Poi endPoi, List<Poi> wayPoints, int strategy) {
        List<NaviLatLng> startList = new ArrayList<>();
        List<NaviLatLng> endList = new ArrayList<>();
        if (endPoi.a() != null) {
            NaviLatLng naviLatLng = null;
            // A null start falls back to a7.a(g) as the single start point; a given start is also
            // stored through g.p().f before its coordinates are used.
            if (startPoi == null) {
                naviLatLng = a7.a(g);
            } else {
                g.p().f(startPoi);
                naviLatLng = new NaviLatLng(startPoi.a().a, startPoi.a().b);
            }
            startList.add(naviLatLng);
            g.p().n(endPoi);
            endList.add(new NaviLatLng(endPoi.a().a, endPoi.a().b));
            List<NaviLatLng> wayList = null;
            // Via points without coordinates are dropped, and a null or empty list passes null;
            // e.g. three via points with one lacking coordinates give a two-entry list.
            if (wayPoints != null && wayPoints.size() > 0) {
                wayList = new ArrayList<>(wayPoints.size());
                for (int i = 0; i < wayPoints.size(); i++) {
                    Poi poi = wayPoints.get(i);
                    if (poi.a() != null) {
                        wayList.add(new NaviLatLng(poi.a().a, poi.a().b));
                    }
                }
            }
            naviManager.m(startList, endList, wayList, strategy);
            return;
        }
        // Without coordinates, route by POI ids
        if (!TextUtils.isEmpty(endPoi.c())) {
            List<String> wayNames = null;
            if (wayPoints != null && wayPoints.size() > 0) {
                wayNames = new ArrayList<>(wayPoints.size());
                for (int i = 0; i < wayPoints.size(); i++) {
                    Poi poi = wayPoints.get(i);
                    // Via points without an id are dropped here.
                    if (!TextUtils.isEmpty(poi.c())) {
                        wayNames.add(poi.c());
                    }
                }
            }
            // With no start id only the end is sent through W; otherwise m0 gets both ids.
            if (startPoi == null || TextUtils.isEmpty(startPoi.c())) {
                naviManager.W(endPoi.c(), wayNames, strategy);
            } else {
                naviManager.m0(startPoi.c(), endPoi.c(), wayNames, strategy);
            }
        }
    }

    /**
     * These three forwarders do nothing until W has created naviView.
     */
    public final void showNaviInfo(com.amap.api.navi.model.n naviInfo) {
        if (naviView != null) {
            naviView.a(naviInfo);
        }
    }

    public final void showRoute(com.amap.api.navi.model.n naviInfo) {
        if (naviView != null) {
            naviView.r(naviInfo);
        }
    }

    public final void showNaviPath(com.amap.api.navi.model.n naviInfo) {
        if (naviView != null) {
            naviView.p(naviInfo);
        }
    }

    /**
     * Sends false to the widget controller where l sends true, and in mode 1 marks the session for
     * the isnavi stats value.
     */
    @Override
    public final void z() {
        try {
            com.amap.api.navi.m naviWidgetControl = com.amap.api.navi.f_2.e().d();
            if (naviWidgetControl != null) {
                naviWidgetControl.j(false);
            }
            if (naviMode == 1) {
                inBackground = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener callbacks from here on have no body, so this fragment ignores those events.
     */
    @Override
    public final void A() {
    }

    @Override
    public final void B(com.amap.api.navi.model.q route) {
    }

    @Override
    public final void C() {
    }

    @Override
    public final void E(int value) {
    }

    @Override
    public final void F() {
    }

    @Override
    public final void H() {
    }

    @Override
    public final void J(com.amap.api.navi.model.q[] routes) {
    }

    @Override
    public final void K(com.amap.api.navi.model.a info) {
    }

    @Override
    public final void L() {
    }

    @Override
    public final void M(com.amap.api.navi.model.w info) {
    }

    @Override
    public final void O(com.amap.api.navi.model.c_2 info) {
    }

    @Override
    public final void R(com.amap.api.navi.model.c_2[] infos, byte[] data, byte[] extraData) {
    }

    @Override
    public final void S() {
    }

    @Override
    public final void V() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(String text) {
    }

    @Override
    public final void f(int value) {
    }

    @Override
    public final void k(com.amap.api.navi.model.t[] infos) {
    }

    @Override
    public final void m(com.amap.api.navi.model.f_2 from, com.amap.api.navi.model.f_2 to, int type) {
    }

    @Override
    public final void n(boolean enabled) {
    }

    @Override
    public final void o(com.amap.api.navi.model.a info) {
    }

    @Override
    public final void p(com.amap.api.navi.model.a0 info) {
    }

    @Override
    public final void q(e.d.b.d_2 data) {
    }

    @Override
    public final void r(com.amap.api.navi.model.v info) {
    }

    @Override
    public final void t() {
    }

    @Override
    public final void u(com.amap.api.navi.model.j_2 info) {
    }

    @Override
    public final void v(com.amap.api.navi.model.g_2 info) {
    }

    @Override
    public final void w(com.amap.api.navi.model.f_2[] locations) {
    }

    @Override
    public final void x(com.amap.api.navi.model.e_2 info) {
    }
}
