/*
 * Binds the trip-details screen's views into the activity's fields and sends taps on five of them
 * to one handler, then undoes all of it on unbind. The constructor looks up each view by id under
 * the given root and stores it in the matching field of the target. ButterKnife's lookup throws if
 * a required view is missing or has the wrong type, so a layout change that drops an id fails here
 * rather than later. For the five clickable views it also keeps the view in a private field so
 * unbind can detach the listener. unbind may run only once after construction, and all of this is
 * meant to run on the UI thread.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bm.library.PhotoView;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TripDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private TripDetailsActivity target;

    /**
     * These five hold the views that received click listeners, so unbind can remove the listeners
     * without looking the views up again.
     */
    private View tripIntoImgView;
    private View tripOutImgView;
    private View tradeComplaintView;
    private View payView;
    private View imgView;

    @UiThread
    public TripDetailsActivity_ViewBinding(TripDetailsActivity tripDetailsActivity) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout. The content view must already be set when this runs.
        this(tripDetailsActivity, tripDetailsActivity.getWindow().getDecorView());
    }

    @UiThread
    public TripDetailsActivity_ViewBinding(final TripDetailsActivity target, View source) {
        this.target = target;

        target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        target.tvTripOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_order_time, "field 'tvTripOrderTime'", TextView.class);
        target.tvTripCost = Utils.findRequiredViewAsType(source, R.id.tv_trip_cost, "field 'tvTripCost'", TextView.class);
        target.tvTripOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_trip_order_num, "field 'tvTripOrderNum'", TextView.class);
        target.tvTripIntoStation = Utils.findRequiredViewAsType(source, R.id.tv_trip_into_station, "field 'tvTripIntoStation'", TextView.class);
        target.tvTripIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_into_time, "field 'tvTripIntoTime'", TextView.class);
        // The view is fetched once as a plain View and then cast. The same reference serves the
        // typed field, the listener and the cleanup field. The description names both the field
        // and the method, so a failure message says which binding needed this id.
        View view = Utils.findRequiredView(source, R.id.tv_trip_into_img, "field 'tvTripIntoImg' and method 'onViewClicked'");
        target.tvTripIntoImg = Utils.castView(view, R.id.tv_trip_into_img, "field 'tvTripIntoImg'", PhotoView.class);
        tripIntoImgView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the main
        // thread has handled the previous one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call the same onViewClicked, which has to tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvTripOutStation = Utils.findRequiredViewAsType(source, R.id.tv_trip_out_station, "field 'tvTripOutStation'", TextView.class);
        target.tvTripOutTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_out_time, "field 'tvTripOutTime'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_trip_out_img, "field 'tvTripOutImg' and method 'onViewClicked'");
        target.tvTripOutImg = Utils.castView(view2, R.id.tv_trip_out_img, "field 'tvTripOutImg'", PhotoView.class);
        tripOutImgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTripKm = Utils.findRequiredViewAsType(source, R.id.tv_trip_km, "field 'tvTripKm'", TextView.class);
        target.tvTripH = Utils.findRequiredViewAsType(source, R.id.tv_trip_h, "field 'tvTripH'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_trade_complaint, "field 'tvTradeComplaint' and method 'onViewClicked'");
        target.tvTradeComplaint = Utils.castView(view3, R.id.tv_trade_complaint, "field 'tvTradeComplaint'", Button.class);
        tradeComplaintView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
        target.btPay = Utils.castView(view4, R.id.bt_pay, "field 'btPay'", Button.class);
        payView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.showLlBody = Utils.findRequiredViewAsType(source, R.id.show_ll_body, "field 'showLlBody'", LinearLayout.class);
        target.showLlBody2 = Utils.findRequiredViewAsType(source, R.id.show_ll_body2, "field 'showLlBody2'", LinearLayout.class);
        target.tvTripCarNo = Utils.findRequiredViewAsType(source, R.id.tv_trip_car_no, "field 'tvTripCarNo'", TextView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        View view5 = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
        target.img = Utils.castView(view5, R.id.img, "field 'img'", PhotoView.class);
        imgView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripDetailsActivity target = this.target;
        // A second call throws instead of doing nothing, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first marks this binding as spent before any field is touched.
        this.target = null;

        target.actSDTitle = null;
        target.mMapView = null;
        target.tvTripOrderTime = null;
        target.tvTripCost = null;
        target.tvTripOrderNum = null;
        target.tvTripIntoStation = null;
        target.tvTripIntoTime = null;
        target.tvTripIntoImg = null;
        target.tvTripOutStation = null;
        target.tvTripOutTime = null;
        target.tvTripOutImg = null;
        target.tvTripKm = null;
        target.tvTripH = null;
        target.tvTradeComplaint = null;
        target.btPay = null;
        target.showLlBody = null;
        target.showLlBody2 = null;
        target.tvTripCarNo = null;
        target.bg = null;
        target.img = null;
        target.parent = null;

        // Listeners are detached before the references are dropped, because the anonymous
        // listeners capture target and would otherwise keep the activity reachable from its views.
        tripIntoImgView.setOnClickListener(null);
        tripIntoImgView = null;
        tripOutImgView.setOnClickListener(null);
        tripOutImgView = null;
        tradeComplaintView.setOnClickListener(null);
        tradeComplaintView = null;
        payView.setOnClickListener(null);
        payView = null;
        imgView.setOnClickListener(null);
        imgView = null;
    }
}
