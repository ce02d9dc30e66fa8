/*
 * Binds the title view, car list, add button, and no-data and network-error panels of a
 * MyCarActivity by id, and nulls them again in unbind. Each lookup is required, so activity_my_car
 * must contain all five ids with the expected view classes, or binding throws.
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

public class MyCarActivity_ViewBinding implements Unbinder {
  private MyCarActivity target;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    // Defaults the search root to the decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.listCar = Utils.findRequiredViewAsType(source, R.id.list_car, "field 'listCar'", RecyclerView.class);
    target.btAddCar = Utils.findRequiredViewAsType(source, R.id.bt_add_car, "field 'btAddCar'", Button.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarActivity target = this.target;
    // Any call after the first throws, because target has already been cleared. The fields are
    // then nulled so the activity no longer holds its views through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.listCar = null;
    target.btAddCar = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
