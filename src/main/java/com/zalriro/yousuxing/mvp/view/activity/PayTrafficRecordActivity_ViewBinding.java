/*
 * Binds the record screen's status panels, the car-number and date text views, and the record
 * RecyclerView into the activity. Only the two text views get debouncing click listeners, both
 * forwarding to onViewClicked. Those two views are kept so unbind can detach their listeners.
 * unbind nulls all six fields and the target, and it may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayTrafficRecordActivity_ViewBinding implements Unbinder {
  private PayTrafficRecordActivity target;

  /**
   * Retained for unbind; the text view itself is reached through target.tvCarNum.
   */
  private View carNumClickView;

  private View dateClickView;

  @UiThread
  public PayTrafficRecordActivity_ViewBinding(PayTrafficRecordActivity target) {
    // The decor view is the search root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrafficRecordActivity_ViewBinding(final PayTrafficRecordActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    // Found as a View first because it serves three roles: the field, the listener host and the
    // handle kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    carNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView only needs a field and no listener, so it is bound by type alone.
    target.rvRepairFeeList = Utils.findRequiredViewAsType(source, R.id.rv_repair_fee_list, "field 'rvRepairFeeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTrafficRecordActivity target = this.target;
    // The null target left by an earlier unbind makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvCarNum = null;
    target.tvDate = null;
    target.rvRepairFeeList = null;

    // Only views that got listeners need them removed; the other fields are simply nulled.
    carNumClickView.setOnClickListener(null);
    carNumClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
  }
}
