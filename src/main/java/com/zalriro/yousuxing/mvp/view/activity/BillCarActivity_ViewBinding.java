/*
 * Butter Knife view binding for a BillCarActivity: the constructor finds four required views by id
 * under a root view and stores them in the activity's fields. unbind clears those fields and can
 * run only once per binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BillCarActivity_ViewBinding implements Unbinder {
  private BillCarActivity target;

  @UiThread
  public BillCarActivity_ViewBinding(BillCarActivity target) {
    // With no root given, the activity window's decor view is used, so every id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillCarActivity_ViewBinding(BillCarActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillCarActivity target = this.target;
    // A second unbind call reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so any later unbind call fails at the check above.
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listCars = null;
  }
}
