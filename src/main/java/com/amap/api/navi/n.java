/*
 * Declares lifecycle entry points (b and d taking a Bundle, onPause, onConfigurationChanged and
 * several no-argument calls) alongside int, double and boolean queries. G and L let a caller read
 * an e_2 settings object and pass one back.
 */
package com.amap.api.navi;

import android.content.res.Configuration;
import android.os.Bundle;

public interface n {
    boolean A();

    boolean C();

    e_2 G();

    void H(int value);

    boolean K();

    void L(e_2 options);

    void O(boolean enabled);

    void P(int value);

    void Q();

    double S();

    void U(int value);

    boolean V();

    void W();

    int X();

    void a();

    void b(Bundle bundle);

    void c();

    void d(Bundle bundle);

    com.amap.api.maps.a e();

    void f(boolean enabled, int first, int second, int third, int fourth);

    int h();

    boolean i();

    double j();

    void l();

    int m();

    void onConfigurationChanged(Configuration newConfig);

    void onPause();

    void r();

    void t();
}
