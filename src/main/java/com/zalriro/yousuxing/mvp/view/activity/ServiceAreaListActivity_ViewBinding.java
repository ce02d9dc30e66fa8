/*
 * Binds the ten views of the service-area list screen into the activity's fields and clears them
 * again. Each view is looked up by id in a root view and cast to its declared type. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls every
 * field and the stored target, which turns a second unbind into an error. The fields it fills are
 * the ones the activity reads in initView and initRefresh, so binding must finish before those
 * run.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ServiceAreaListActivity_ViewBinding implements Unbinder {
  private ServiceAreaListActivity target;

  @UiThread
  public ServiceAreaListActivity_ViewBinding(ServiceAreaListActivity target) {
    // Searches the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAreaListActivity_ViewBinding(ServiceAreaListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so no bound
    // field is left null after construction.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tollEdSearch = Utils.findRequiredViewAsType(source, R.id.toll_ed_search, "field 'tollEdSearch'", EditText.class);
    target.tollBtSearch = Utils.findRequiredViewAsType(source, R.id.toll_bt_search, "field 'tollBtSearch'", ImageView.class);
    target.serviceStationLy = Utils.findRequiredViewAsType(source, R.id.service_station_ly, "field 'serviceStationLy'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaListActivity target = this.target;
    // Guards against a double unbind: the first call clears target, and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbinding; using any of them
    // afterwards fails with a null reference.
    target.actSDTitle = null;
    target.llHttpException = null;
    target.tollEdSearch = null;
    target.tollBtSearch = null;
    target.serviceStationLy = null;
    target.llNoData = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
  }
}
