/*
 * Binds the five views of a RepairFeeManageActivity's layout into its fields and clears them in
 * unbind. It sets no click listeners; the date click is wired by the activity itself.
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

public class RepairFeeManageActivity_ViewBinding implements Unbinder {
  private RepairFeeManageActivity target;

  @UiThread
  public RepairFeeManageActivity_ViewBinding(RepairFeeManageActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairFeeManageActivity_ViewBinding(RepairFeeManageActivity target, View source) {
    this.target = target;

    // A missing view, or one of another class, raises an exception naming the quoted field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.rvWorkOrderList = Utils.findRequiredViewAsType(source, R.id.rv_work_order_list, "field 'rvWorkOrderList'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairFeeManageActivity target = this.target;
    // unbind is allowed once; the null target on a second call triggers this exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first leaves the binding unusable before the fields are cleared.
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.rvWorkOrderList = null;
    target.tvDate = null;
  }
}
