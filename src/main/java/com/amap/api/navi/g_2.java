/*
 * Holds the parameters for one request built around Poi points: start c, end d, a waypoint list e,
 * a travel mode i_2, a page type j_2, a theme h_2, an AMapCarInfo, an int g and six boolean flags.
 * The one-argument constructor sets only the start. The four-argument one sets end, waypoints,
 * start and mode, and the five-argument one also sets the page type. Anything not given keeps the
 * defaults DRIVER, ROUTE and BLUE. Setters store values unchecked, and only v returns this, so it
 * alone can be chained.
 */
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

public class g_2 {
    /**
     * Stays null unless o is called, so a() may return null.
     */
    private AMapCarInfo m;
    private i_2 a = i_2.DRIVER;
    private j_2 b = j_2.ROUTE;
    private h_2 f = h_2.BLUE;
    /**
     * Defaults to -1; r replaces it with any int and f() returns it unchanged.
     */
    private int g = -1;
    private boolean h = true;
    private boolean i = true;
    private boolean j = true;
    private boolean k = true;
    private boolean l = true;
    private boolean n = true;
    private Poi c;
    private Poi d;
    /**
     * The list reference is stored as passed, not copied, so later changes the caller makes to it
     * show through i().
     */
    private List<Poi> e;

    public g_2(Poi startPoint) {
        super();
        this.c = startPoint;
    }

    public AMapCarInfo a() {
        return this.m;
    }

    public Poi b() {
        return this.c;
    }

    public boolean c() {
        return this.n;
    }

    public i_2 d() {
        return this.a;
    }

    public j_2 e() {
        return this.b;
    }

    public int f() {
        return this.g;
    }

    public Poi g() {
        return this.d;
    }

    public h_2 h() {
        return this.f;
    }

    public List<Poi> i() {
        return this.e;
    }

    public boolean j() {
        return this.j;
    }

    public boolean k() {
        return this.k;
    }

    public boolean l() {
        return this.h;
    }

    public boolean m() {
        return this.l;
    }

    public boolean n() {
        return this.i;
    }

    public void o(AMapCarInfo carInfo) {
        this.m = carInfo;
    }

    public void p(boolean enabled) {
        this.j = enabled;
    }

    public void q(boolean enabled) {
        this.k = enabled;
    }

    public void r(int strategy) {
        this.g = strategy;
    }

    public void s(boolean enabled) {
        this.h = enabled;
    }

    public void t(boolean enabled) {
        this.l = enabled;
    }

    public void u(boolean enabled) {
        this.i = enabled;
    }

    public g_2 v(h_2 theme) {
        this.f = theme;
        return this;
    }

    public void w(boolean enabled) {
        this.n = enabled;
    }

    public g_2(Poi endPoint, List<Poi> wayPoints, Poi startPoint, i_2 travelMode) {
        super();
        this.d = endPoint;
        this.e = wayPoints;
        this.c = startPoint;
        this.a = travelMode;
    }

    public g_2(Poi endPoint, List<Poi> wayPoints, Poi startPoint, i_2 travelMode, j_2 pageType) {
        super();
        this.d = endPoint;
        this.e = wayPoints;
        this.c = startPoint;
        this.a = travelMode;
        this.b = pageType;
    }
}
