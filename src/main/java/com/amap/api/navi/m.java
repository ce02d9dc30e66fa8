/*
 * Declares setters taking ints, an int array, a String, a com.amap.api.navi.model.m and a boolean,
 * plus f and m returning Views.
 */
package com.amap.api.navi;

import android.view.View;

public interface m {
    void a(int[] values);

    void b(int value);

    void c();

    void d(String text);

    void e(com.amap.api.navi.model.m model);

    View f();

    void g(int value);

    void h(int value);

    void i(int value);

    void j(boolean visible);

    void k();

    void l(int value);

    View m();

    void n(int value);
}
