/*
 * Looks up the four views MyCarsActivity needs by resource id and stores them in its
 * package-visible fields, then clears them again on unbind. One of the constructors must run
 * before the activity touches those fields, and unbind may run only once per binding.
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

public class MyCarsActivity_ViewBinding implements Unbinder {
  private MyCarsActivity target;

  @UiThread
  public MyCarsActivity_ViewBinding(MyCarsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have been
    // called or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarsActivity_ViewBinding(MyCarsActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarsActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listCars = null;
  }
}
