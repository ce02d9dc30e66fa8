/*
 * Binds the title bar, the menu list and the two status panels of AllApplyActivity to its fields,
 * and clears them in unbind. The constructor that takes only the activity searches its decor view.
 * unbind throws if called a second time.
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

public class AllApplyActivity_ViewBinding implements Unbinder {
  private AllApplyActivity target;

  @UiThread
  public AllApplyActivity_ViewBinding(AllApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllApplyActivity_ViewBinding(AllApplyActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call throw.
    this.target = null;

    target.actSDTitle = null;
    target.rvMenu = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
