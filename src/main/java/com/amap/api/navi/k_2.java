/*
 * Extends n with getter and setter pairs for widgets from com.amap.api.navi.view: direction,
 * drive-way, next-turn tip, traffic bar, traffic button and zoomed intersection. It also declares
 * setters for the overview and zoom buttons that have no matching getter here, a no-argument B(),
 * and u taking a d_2. It adds no fields, only abstract methods.
 */
package com.amap.api.navi;

import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficBarView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;

public interface k_2 extends n {
    void B();

    void E(OverviewButtonView view);

    void F(TrafficButtonView view);

    DirectionView I();

    void J(ZoomInIntersectionView view);

    void N(DirectionView view);

    void R(NextTurnTipView view);

    ZoomInIntersectionView Z();

    void a0(TrafficBarView view);

    void g(ZoomButtonView view);

    TrafficButtonView k();

    DriveWayView o();

    void u(d_2 style);

    NextTurnTipView v();

    void x(DriveWayView view);

    TrafficBarView z();
}
