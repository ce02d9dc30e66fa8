/*
 * Holds a mutable set of settings: booleans, Bitmaps, two Rects, a String, a c0 object, two ints,
 * a long and two doubles. Each is read and written through short-named methods whose letters don't
 * match the fields they touch; for example, A() reads f while A0 writes D. Most setters store
 * their argument unchanged. The exceptions clamp ints (C0, v0), ignore null (Y, q0), or accept
 * only false (X, g0, o0). Interface n declares G() returning an e_2 and L() taking one, so a
 * caller can read a settings object, change it and hand it back.
 */
package com.amap.api.navi;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.amap.api.navi.model.c0;

public class e_2 {
    public static final int a = 1;
    public static final int b = 2;
    /**
     * Starts null, so o() returns null until q0 gets a non-null argument; because q0 drops null, a
     * stored value can be replaced but never cleared.
     */
    private c0 K;
    /**
     * Written by Z and also overwritten by j0 whenever the m flag changes; b() reads it back.
     */
    private String L;
    /**
     * M and N change only through Y, where a null argument leaves its rect as it was, so Y(null,
     * r) updates only N.
     */
    private Rect M;
    private Rect N;
    private Bitmap n;
    private Bitmap o;
    private Bitmap p;
    private Bitmap q;
    private Bitmap r;
    private Bitmap s;
    /**
     * t and u are set together by x0, and v and w by k0, so a caller changing one of a pair must
     * pass the other again to keep it.
     */
    private Bitmap t;
    private Bitmap u;
    private Bitmap v;
    private Bitmap w;
    private boolean c = true;
    private boolean d = true;
    private boolean e = true;
    private boolean f = true;
    /**
     * The default 18 lies inside the 3..19 range that C0 enforces.
     */
    private int g = 18;
    /**
     * The default 0 is the low end of the 0..60 range that v0 enforces.
     */
    private int h = 0;
    private boolean i = true;
    private boolean j = true;
    private boolean k = true;
    private boolean l = true;
    private boolean m = false;
    private boolean x = true;
    private boolean y = true;
    private boolean z = true;
    private boolean A = true;
    private boolean B = false;
    private boolean C = false;
    private boolean D = true;
    /**
     * -1 marks unset: C() is true for any other value, and e0(-1) makes it false again; h()
     * returns the raw number.
     */
    private int E = -1;
    private boolean F = true;
    /**
     * f0 stores this and i() returns it exactly as given, with no range applied.
     */
    private long G = 5000L;
    private boolean H = false;
    private double I = 0.5d;
    private double J = 0.6666666666666666d;
    private boolean O = true;
    private boolean P = true;
    private boolean Q = false;

    public boolean A() {
        return this.f;
    }

    public void A0(boolean visible) {
        this.D = visible;
    }

    public boolean B() {
        return this.F;
    }

    public void B0(Bitmap iconSrc) {
        this.p = iconSrc;
    }

    public boolean C() {
        return this.E != -1;
    }

    // Clamped to the range 3..19.
    public void C0(int value) {
        // Worked cases: C0(1) stores 3, C0(25) stores 19 and C0(12) stores 12, which t() later
        // returns.
        if(value < 3) {
            value = 3;
        }
        else if(value > 19) {
            value = 19;
        }

        this.g = value;
    }

    public boolean D() {
        return this.d;
    }

    public boolean E() {
        return this.m;
    }

    public boolean F() {
        return this.B;
    }

    public boolean G() {
        return this.A;
    }

    public boolean H() {
        return this.e;
    }

    public boolean I() {
        return this.l;
    }

    public boolean J() {
        return this.x;
    }

    public boolean K() {
        return this.O;
    }

    public boolean L() {
        return this.C;
    }

    public boolean M() {
        return this.j;
    }

    public boolean N() {
        return this.y;
    }

    public boolean O() {
        return this.k;
    }

    public boolean P() {
        return this.D;
    }

    public void Q(boolean enabled) {
        this.H = enabled;
    }

    public void R(boolean visible) {
        this.c = visible;
    }

    public void S(boolean visible) {
        this.Q = visible;
    }

    public void T(boolean visible) {
        this.P = visible;
    }

    public void U(boolean visible) {
        this.z = visible;
    }

    public void V(Bitmap iconSrc) {
        this.r = iconSrc;
    }

    public void W(Boolean visible) {
        // Unboxing a null Boolean throws NullPointerException; the same holds for m0, n0, t0, w0
        // and z0.
        this.i = visible.booleanValue();
    }

    // Only switching off is accepted.
    @Deprecated
    public void X(boolean visible) {
        // X and g0 both write d, so once either receives false, D() stays false for this instance.
        if(!visible) {
            this.d = visible;
        }
    }

    public void Y(Rect mapRect, Rect naviRect) {
        if (mapRect != null) {
            this.M = mapRect;
        }

        if (naviRect != null) {
            this.N = naviRect;
        }
    }

    public void Z(String text) {
        this.L = text;
    }

    public Bitmap a() {
        return this.r;
    }

    public void a0(Bitmap icon) {
        this.o = icon;
    }

    public String b() {
        return this.L;
    }

    public void b0(Bitmap iconSrc) {
        this.s = iconSrc;
    }

    public Bitmap c() {
        return this.v;
    }

    public void c0(boolean visible) {
        this.f = visible;
    }

    public Bitmap d() {
        return this.t;
    }

    public void d0(boolean visible) {
        this.F = visible;
    }

    public Bitmap e() {
        return this.o;
    }

    public void e0(int orientation) {
        this.E = orientation;
    }

    public Bitmap f() {
        return this.s;
    }

    public void f0(long interval) {
        this.G = interval;
    }

    public Rect g() {
        return this.M;
    }

    // Only switching off is accepted.
    public void g0(boolean visible) {
        if(!visible) {
            this.d = visible;
        }
    }

    public int h() {
        return this.E;
    }

    public void h0(Bitmap iconSrc) {
        this.q = iconSrc;
    }

    public long i() {
        return this.G;
    }

    public void i0(Boolean placeholder) {}

    public double j() {
        return this.I;
    }

    public void j0(boolean mode) {
        // Changing m also overwrites the text that b() returns, so text set with Z must come after
        // j0 to survive.
        this.m = mode;
        this.L = "";
    }

    public double k() {
        return this.J;
    }

    public void k0(Bitmap normalIcon, Bitmap selectedIcon) {
        this.v = normalIcon;
        this.w = selectedIcon;
    }

    public Bitmap l() {
        return this.q;
    }

    public void l0(double minScale, double maxScale) {
        this.I = minScale;
        this.J = maxScale;
    }

    public Bitmap m() {
        return this.w;
    }

    public void m0(Boolean visible) {
        this.B = visible.booleanValue();
    }

    public Bitmap n() {
        return this.u;
    }

    public void n0(Boolean visible) {
        this.A = visible.booleanValue();
    }

    public c0 o() {
        return this.K;
    }

    // Only switching off is accepted.
    public void o0(boolean visible) {
        if(!visible) {
            // No setter can restore true, so H() stays false once this runs.
            this.e = false;
        }
    }

    public Bitmap p() {
        return this.n;
    }

    public void p0(boolean visible) {
        this.l = visible;
    }

    public int q() {
        return this.h;
    }

    public void q0(c0 naviInfo) {
        if(naviInfo == null) {
            return;
        }

        this.K = naviInfo;
    }

    public Rect r() {
        return this.N;
    }

    public void r0(boolean visible) {
        this.x = visible;
    }

    public Bitmap s() {
        return this.p;
    }

    public void s0(boolean visible) {
        this.O = visible;
    }

    public int t() {
        return this.g;
    }

    public void t0(Boolean visible) {
        this.C = visible.booleanValue();
    }

    public boolean u() {
        return this.H;
    }

    public void u0(Bitmap iconSrc) {
        this.n = iconSrc;
    }

    public boolean v() {
        return this.c;
    }

    // Clamped to the range 0..60.
    public void v0(int value) {
        // For example, v0(-5) stores 0 and v0(90) stores 60; q() returns the stored value.
        if(value < 0) {
            value = 0;
        }
        else if(value > 60) {
            value = 60;
        }

        this.h = value;
    }

    public boolean w() {
        return this.Q;
    }

    public void w0(Boolean visible) {
        this.j = visible.booleanValue();
    }

    public boolean x() {
        return this.P;
    }

    public void x0(Bitmap normalIcon, Bitmap selectedIcon) {
        this.t = normalIcon;
        this.u = selectedIcon;
    }

    public boolean y() {
        return this.z;
    }

    public void y0(boolean visible) {
        this.y = visible;
    }

    public boolean z() {
        return this.i;
    }

    public void z0(Boolean visible) {
        this.k = visible.booleanValue();
    }
}
