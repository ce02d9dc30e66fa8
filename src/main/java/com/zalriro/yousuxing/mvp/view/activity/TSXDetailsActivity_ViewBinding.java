/*
 * Looks up the views of a TSXDetailsActivity by resource id, stores each in the matching activity
 * field, and clears those fields again in unbind. A constructor must run before the activity reads
 * any bound field. After unbind the fields are null and the binding cannot be reused, because a
 * second unbind throws.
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

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TSXDetailsActivity_ViewBinding implements Unbinder{
  private TSXDetailsActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail at once.
   */
  @UiThread
  public TSXDetailsActivity_ViewBinding(TSXDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXDetailsActivity_ViewBinding(TSXDetailsActivity target, View source) {
    this.target = target;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'",
            SDSimpleTitleView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'",
            SwipeRefreshHeaderLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'",
            LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'",
            RecyclerView.class);
    target.swipeToLoadLayout =Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'",
            SwipeToLoadLayout.class);
    // The field and id names differ here: llNoData_1 comes from ll_no_data_ly and mNoData_tv from
    // tsx_no_data_tv, separate from mNoDataTv bound to tv_no_data.
    target.llNoData_1 = Utils.findRequiredViewAsType(source, R.id.ll_no_data_ly, "field 'llNoData_1'",
            LinearLayout.class);
    target.mNoData_tv = Utils.findRequiredViewAsType(source, R.id.tsx_no_data_tv, "field 'mNoData_tv'",
            TextView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoDataTv'",
            TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing views makes a repeated
    // unbind hit the null check and throw instead of clearing twice.
    TSXDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.actSDTitle = null;
    target.swipeRefreshHeader =null;
    target.llHttpException = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.llNoData_1 = null;
    target.mNoData_tv = null;
    target.mNoDataTv = null;
  }
}
