/*
 * Binds ChangeCarsActivity's four view fields by looking up their ids under a root view, and sets
 * them back to null in unbind. ButterKnife.bind in the activity leads here.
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

public class ChangeCarsActivity_ViewBinding implements Unbinder {
  private ChangeCarsActivity target;

  @UiThread
  public ChangeCarsActivity_ViewBinding(ChangeCarsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCarsActivity_ViewBinding(ChangeCarsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCarsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listCars = null;
  }
}
