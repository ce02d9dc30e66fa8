/*
 * Looks up each view RepairFeeRecordActivity annotates with @BindView and assigns it to the
 * matching field, then clears those fields again in unbind. The one-argument constructor searches
 * from the window's decor view, while the two-argument one searches under any root view it is
 * given.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RepairFeeRecordActivity_ViewBinding implements Unbinder {
  private RepairFeeRecordActivity target;

  @UiThread
  public RepairFeeRecordActivity_ViewBinding(RepairFeeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFeeRecordActivity_ViewBinding(RepairFeeRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another class, and the
    // quoted field name goes into that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvRepairFeeList = Utils.findRequiredViewAsType(source, R.id.rv_repair_fee_list, "field 'rvRepairFeeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFeeRecordActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvDate = null;
    target.rvRepairFeeList = null;
  }
}
