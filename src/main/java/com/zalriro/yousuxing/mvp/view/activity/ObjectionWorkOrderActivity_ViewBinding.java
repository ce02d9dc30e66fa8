/*
 * Looks up the five views of an ObjectionWorkOrderActivity by id, stores them in its fields, and
 * clears those fields on unbind. Each lookup fails if the view is missing or has another type. No
 * listeners are attached here; the activity sets tvDate's click listener itself. unbind may run
 * only once, and a second call throws IllegalStateException.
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

public class ObjectionWorkOrderActivity_ViewBinding implements Unbinder {
  private ObjectionWorkOrderActivity target;

  @UiThread
  public ObjectionWorkOrderActivity_ViewBinding(ObjectionWorkOrderActivity target) {
    // The window's decor view is the search root, so the ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionWorkOrderActivity_ViewBinding(ObjectionWorkOrderActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvWorkOrderList = Utils.findRequiredViewAsType(source, R.id.rv_work_order_list, "field 'rvWorkOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionWorkOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeat call hits the check above.
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvDate = null;
    target.rvWorkOrderList = null;
  }
}
