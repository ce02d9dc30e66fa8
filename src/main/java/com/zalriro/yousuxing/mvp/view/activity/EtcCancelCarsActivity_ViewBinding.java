/*
 * Binds the title bar, the two placeholder layouts and the vehicle list of EtcCancelCarsActivity
 * to their views by id, and sets them to null on unbind. A missing or mistyped id stops
 * construction in Utils.findRequiredViewAsType, and the error names the quoted field.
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

public class EtcCancelCarsActivity_ViewBinding implements Unbinder {
  private EtcCancelCarsActivity target;

  @UiThread
  public EtcCancelCarsActivity_ViewBinding(EtcCancelCarsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcCancelCarsActivity_ViewBinding(EtcCancelCarsActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcCancelCarsActivity target = this.target;
    // Guards against a second unbind: once target is cleared, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listCars = null;
  }
}
