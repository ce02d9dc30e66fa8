/*
 * Butter Knife binder that finds the five views of CarsManageActivity by id and stores them in its
 * package-visible fields, then clears those fields on unbind. The one-argument constructor
 * searches from the window's decor view, so it must run after setContentView. Each lookup is
 * required and fails at bind time if the id is missing from the layout or has a different view
 * type.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CarsManageActivity_ViewBinding implements Unbinder {
  private CarsManageActivity target;

  @UiThread
  public CarsManageActivity_ViewBinding(CarsManageActivity target) {
    // Delegates with the decor view as the root, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarsManageActivity_ViewBinding(CarsManageActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
    target.btAddCars = Utils.findRequiredViewAsType(source, R.id.bt_add_cars, "field 'btAddCars'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarsManageActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind is detected by the check above.
    this.target = null;

    // Dropping the view references lets the activity's views be collected.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listCars = null;
    target.btAddCars = null;
  }
}
