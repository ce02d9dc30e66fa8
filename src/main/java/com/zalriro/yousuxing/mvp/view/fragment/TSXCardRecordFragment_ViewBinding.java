/*
 * Binds TSXCardRecordFragment's seven view fields, including the no-data container and its two
 * text views, to views under a given root, and clears them on unbind. The constructor does all the
 * lookups by id. unbind drops its own reference first, then sets the same fields to null.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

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

public class TSXCardRecordFragment_ViewBinding implements Unbinder {
  private TSXCardRecordFragment target;

  @UiThread
  public TSXCardRecordFragment_ViewBinding(TSXCardRecordFragment target, View source) {
    this.target = target;

    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // llNoData comes from ll_no_data_ly, not ll_no_data as in the other list fragments, so the
    // layout must contain that id or construction throws.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data_ly, "field 'llNoData'", LinearLayout.class);
    target.mNoData_tv = Utils.findRequiredViewAsType(source, R.id.tsx_no_data_tv, "field 'mNoData_tv'", TextView.class);
    target.mNoDataTv = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSXCardRecordFragment target = this.target;
    // Clearing target first marks the binding as used, so a repeat unbind throws at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshHeader = null;
    target.llHttpException = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.llNoData = null;
    target.mNoData_tv = null;
    target.mNoDataTv = null;
  }
}
