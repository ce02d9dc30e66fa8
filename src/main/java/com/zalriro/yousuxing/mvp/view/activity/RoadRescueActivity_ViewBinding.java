/*
 * Binds RoadRescueActivity's view fields by looking each one up by resource id under a root view
 * and casting it to the field's declared type. unbind clears the fields again. No listeners are
 * attached here, so the activity wires its own search, refresh and title callbacks after binding.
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

public class RoadRescueActivity_ViewBinding implements Unbinder {
  private RoadRescueActivity target;

  @UiThread
  public RoadRescueActivity_ViewBinding(RoadRescueActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content can
    // be found once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadRescueActivity_ViewBinding(RoadRescueActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws. The layout and
    // these fields must therefore change together.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tollEdSearch = Utils.findRequiredViewAsType(source, R.id.toll_ed_search, "field 'tollEdSearch'", EditText.class);
    target.tollBtSearch = Utils.findRequiredViewAsType(source, R.id.toll_bt_search, "field 'tollBtSearch'", ImageView.class);
    target.serviceStationLy = Utils.findRequiredViewAsType(source, R.id.service_station_ly, "field 'serviceStationLy'", LinearLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadRescueActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws rather than silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be released even if the activity object itself is
    // still referenced somewhere.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tollEdSearch = null;
    target.tollBtSearch = null;
    target.serviceStationLy = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
  }
}
