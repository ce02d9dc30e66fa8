/*
 * Copies EtcApplicationActivity's four annotated view fields from a root view by id and clears
 * them on unbind. The one-argument constructor uses the activity window's decor view as that root.
 * unbind works once only: a second call finds target null and throws.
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

public class EtcApplicationActivity_ViewBinding implements Unbinder {
  private EtcApplicationActivity target;

  @UiThread
  public EtcApplicationActivity_ViewBinding(EtcApplicationActivity target) {
    // The decor view holds the whole window content, so ids set by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EtcApplicationActivity_ViewBinding(EtcApplicationActivity target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type, and the quoted
    // field name identifies which binding failed.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rvApplicationList = Utils.findRequiredViewAsType(source, R.id.rv_application_list, "field 'rvApplicationList'", RecyclerView.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EtcApplicationActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.rvApplicationList = null;
    target.llHttpException = null;
  }
}
