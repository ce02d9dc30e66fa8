/*
 * Binds four views of a RelevanceOrderActivity's layout into its fields: a title bar, a
 * RecyclerView and two LinearLayouts. unbind clears them again.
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

public class RelevanceOrderActivity_ViewBinding implements Unbinder {
  private RelevanceOrderActivity target;

  @UiThread
  public RelevanceOrderActivity_ViewBinding(RelevanceOrderActivity target) {
    // This form searches the activity window's decor view, so the content view must already be set
    // when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceOrderActivity_ViewBinding(RelevanceOrderActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted text names the
    // field in the exception thrown when the view is missing or has another type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevanceOrderActivity target = this.target;
    // unbind may run only once; a second call hits this check and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later unbind fails fast instead of nulling
    // fields again.
    this.target = null;

    target.actSDTitle = null;
    target.rvOrder = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
