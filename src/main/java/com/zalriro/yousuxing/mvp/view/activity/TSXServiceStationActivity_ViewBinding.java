/*
 * Binds the service-station list screen's views into the fields of a TSXServiceStationActivity and
 * clears them again. The constructor looks up a title bar, a search box and button, three state
 * panels (no data, station list, network error) and a swipe-to-load layout with its header,
 * RecyclerView and footer, and stores each in its field. unbind() must be called at most once,
 * after which the activity's fields are null again.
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

public class TSXServiceStationActivity_ViewBinding implements Unbinder {
  private TSXServiceStationActivity target;

  @UiThread
  public TSXServiceStationActivity_ViewBinding(TSXServiceStationActivity target) {
    // Uses the window's decor view as the lookup root, so any id anywhere in the content view set
    // by setContentView can be found; this must therefore run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSXServiceStationActivity_ViewBinding(TSXServiceStationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the stated class;
    // the quoted field name is used only in that error message.
    target.sdSimpleTitleView = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'sdSimpleTitleView'", SDSimpleTitleView.class);
    target.tollEdSearch = Utils.findRequiredViewAsType(source, R.id.toll_ed_search, "field 'tollEdSearch'", EditText.class);
    target.tollBtSearch = Utils.findRequiredViewAsType(source, R.id.toll_bt_search, "field 'tollBtSearch'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llServiceStaton = Utils.findRequiredViewAsType(source, R.id.service_station_ly, "field 'llServiceStaton'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TSXServiceStationActivity target = this.target;
    // A second unbind() fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so this binding no longer keeps the activity alive.
    this.target = null;

    target.sdSimpleTitleView = null;
    target.tollEdSearch = null;
    target.tollBtSearch = null;
    target.llNoData = null;
    target.llServiceStaton = null;
    target.llHttpException = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
  }
}
