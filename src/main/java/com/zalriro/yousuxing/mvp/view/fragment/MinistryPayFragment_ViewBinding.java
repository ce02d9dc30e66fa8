/*
 * Finds the three views that MinistryPayFragment marks with @BindView and assigns them to its
 * fields, then nulls those fields on unbind. A missing id or wrong view type throws while binding.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class MinistryPayFragment_ViewBinding implements Unbinder {
  private MinistryPayFragment target;

  @UiThread
  public MinistryPayFragment_ViewBinding(MinistryPayFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listMinistry = Utils.findRequiredViewAsType(source, R.id.list_ministry, "field 'listMinistry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinistryPayFragment target = this.target;
    // Unbind may run once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.llHttpException = null;
    target.listMinistry = null;
  }
}
