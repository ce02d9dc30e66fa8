/*
 * Finds each of the fifteen views that ComplaintDetailsActivity declares by its id under a given
 * root and assigns it to the matching field, then nulls every one of them in unbind.
 * ButterKnife.bind(activity) supplies the window's decor view as that root, so the content layout
 * must be set first. findRequiredViewAsType throws an exception naming the field when an id is
 * absent or the view has an unexpected type. The lookups and the nulling list the same fields, so
 * adding a bound field means adding a line to each.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ComplaintDetailsActivity_ViewBinding implements Unbinder {
  private ComplaintDetailsActivity target;

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target) {
    // Uses the decor view, the top of the window's hierarchy, as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // Every id here is required: a layout that lacks any one of them makes binding throw inside
    // onCreate, before initView or initData runs.
    target.tvComplaintTitle = Utils.findRequiredViewAsType(source, R.id.tv_complaint_title, "field 'tvComplaintTitle'", TextView.class);
    target.tvComplaintDate = Utils.findRequiredViewAsType(source, R.id.tv_complaint_date, "field 'tvComplaintDate'", TextView.class);
    target.tvComplaintState = Utils.findRequiredViewAsType(source, R.id.tv_complaint_state, "field 'tvComplaintState'", TextView.class);
    target.tvTripStart = Utils.findRequiredViewAsType(source, R.id.tv_trip_start, "field 'tvTripStart'", TextView.class);
    target.tvTripMoney = Utils.findRequiredViewAsType(source, R.id.tv_trip_money, "field 'tvTripMoney'", TextView.class);
    target.tvTripDistance = Utils.findRequiredViewAsType(source, R.id.tv_trip_distance, "field 'tvTripDistance'", TextView.class);
    target.itemLlTrip = Utils.findRequiredViewAsType(source, R.id.item_ll_trip, "field 'itemLlTrip'", LinearLayout.class);
    target.tvTripEnd = Utils.findRequiredViewAsType(source, R.id.tv_trip_end, "field 'tvTripEnd'", TextView.class);
    target.tvTripStartTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_start_time, "field 'tvTripStartTime'", TextView.class);
    target.tvTripNum = Utils.findRequiredViewAsType(source, R.id.tv_trip_num, "field 'tvTripNum'", TextView.class);
    target.tvTripEndTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_end_time, "field 'tvTripEndTime'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    target.tvComplaintQuestion = Utils.findRequiredViewAsType(source, R.id.tv_complaint_question, "field 'tvComplaintQuestion'", TextView.class);
    target.tvComplaintResult = Utils.findRequiredViewAsType(source, R.id.tv_complaint_result, "field 'tvComplaintResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailsActivity target = this.target;
    // Nulling target first means a repeated unbind throws here and touches no fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, a presenter callback that arrives later and calls getComplaintInfo
    // would find no views to write to.
    target.actSDTitle = null;
    target.tvComplaintTitle = null;
    target.tvComplaintDate = null;
    target.tvComplaintState = null;
    target.tvTripStart = null;
    target.tvTripMoney = null;
    target.tvTripDistance = null;
    target.itemLlTrip = null;
    target.tvTripEnd = null;
    target.tvTripStartTime = null;
    target.tvTripNum = null;
    target.tvTripEndTime = null;
    target.itemLl = null;
    target.tvComplaintQuestion = null;
    target.tvComplaintResult = null;
  }
}
