package com.amap.api.navi;

import android.location.Location;

import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.a0;
import com.amap.api.navi.model.u;

import java.util.HashMap;
import java.util.List;

public interface l {
    boolean B(List<NaviLatLng> route1, List<NaviLatLng> route2, int threshold);

    void C();

    List<u> D(int routeIndex, int num);

    void F(boolean isMuted);

    boolean G(NaviLatLng location);

    boolean H(long time, int value);

    void I(c_2 listener);

    void J(boolean focusOnLocation, boolean scaleFullView);

    boolean K(int stepIndex);

    boolean L();

    a0 M();

    boolean N(NaviLatLng start1, NaviLatLng dest1);

    boolean O();

    p P();

    void Q(int segmentIndex, Location location);

    int R();

    int S();

    boolean T(int segmentIndex);

    void U(int routeIndex);

    void V(Location location);

    boolean W(String name1, List<String> names, int threshold);

    boolean X();

    void Y();

    boolean Z(NaviLatLng start1, NaviLatLng dest1);

    HashMap<Integer, com.amap.api.navi.model.o> a0();

    void b0();

    boolean c0(int stepIndex);

    boolean d0();

    void e0(int cameraMode);

    void f0(boolean isEnabled);

    boolean g0();

    List<com.amap.api.navi.model.i_2> h0();

    void i0(int zoomIndex);

    void j();

    void j0();

    boolean k0();

    com.amap.api.navi.model.o l0();

    boolean m(List<NaviLatLng> route1, List<NaviLatLng> route2, List<NaviLatLng> route3, int threshold);

    boolean m0(String road1, String road2, List<String> roads, int threshold);

    void n(AMapCarInfo carInfo);

    void n0(c_2 listener);

    void o0(boolean isEnabled);

    boolean p0(NaviLatLng location);

    void q(int index);

    void q0(int index);

    void r();

    boolean s(int index);

    void t(int index);

    boolean u(int index);

    void v(boolean isNightMode);

    /**
     * Takes five booleans by position and returns an int; since all five share one type, a swapped
     * argument compiles silently, so callers must keep the declared order.
     */
    int w(boolean first, boolean second, boolean third, boolean fourth, boolean fifth);

    void z(String startRoadName, String endRoadName);
}
