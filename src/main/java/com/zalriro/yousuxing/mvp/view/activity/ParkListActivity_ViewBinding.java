/*
 * Connects a ParkListActivity to the nine views it uses (title bar, search box and button,
 * pull-to-refresh parts, list, and the no-data and network-error panels), then disconnects them.
 * The one-argument constructor searches the window's decor view; the two-argument one can be given
 * any root view. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is
 * absent or the view has another type. unbind may run only once after construction.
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

public class ParkListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the bindings as
   * cleared.
   */
  private ParkListActivity target;

  @UiThread
  public ParkListActivity_ViewBinding(ParkListActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkListActivity_ViewBinding(ParkListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a lookup fails.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tollEdSearch = Utils.findRequiredViewAsType(source, R.id.toll_ed_search, "field 'tollEdSearch'", EditText.class);
    target.tollBtSearch = Utils.findRequiredViewAsType(source, R.id.toll_bt_search, "field 'tollBtSearch'", ImageView.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkListActivity target = this.target;
    // A second unbind call ends here with an exception instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binder keeps no hold on the
    // activity.
    this.target = null;

    target.actSDTitle = null;
    target.tollEdSearch = null;
    target.tollBtSearch = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
