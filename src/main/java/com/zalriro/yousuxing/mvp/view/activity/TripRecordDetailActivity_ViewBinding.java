/*
 * Looks up the nine views of the trip record detail layout and stores them in the activity's
 * fields, and unbind clears them again. No view gets a click listener, so the only state kept is
 * the target. Each lookup throws if its id is missing or has the wrong type. unbind may run only
 * once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TripRecordDetailActivity_ViewBinding implements Unbinder {
  private TripRecordDetailActivity target;

  @UiThread
  public TripRecordDetailActivity_ViewBinding(TripRecordDetailActivity tripRecordDetailActivity) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this constructor runs.
    this(tripRecordDetailActivity, tripRecordDetailActivity.getWindow().getDecorView());
  }

  @UiThread
  public TripRecordDetailActivity_ViewBinding(TripRecordDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception if the view is missing or has the wrong type,
    // which tells which binding broke.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvInto = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'tvInto'", TextView.class);
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvTripTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_time, "field 'tvTripTime'", TextView.class);
    target.rvGantry = Utils.findRequiredViewAsType(source, R.id.rv_gantry, "field 'rvGantry'", RecyclerView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripRecordDetailActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target is cleared before the fields, so this binding counts as spent from here on.
    this.target = null;

    target.actSDTitle = null;
    target.tvMoney = null;
    target.tvInto = null;
    target.tvIntoTime = null;
    target.tvOut = null;
    target.tvOutTime = null;
    target.tvTripTime = null;
    target.rvGantry = null;
    target.tvMileage = null;
  }
}
