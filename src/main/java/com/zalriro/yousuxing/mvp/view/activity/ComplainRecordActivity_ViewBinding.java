/*
 * Assigns ComplainRecordActivity's title, the pull-to-refresh layout with its header and footer,
 * the RecyclerView inside it, and the no-data and network-error panels from the layout, then nulls
 * them again in unbind. A missing id or a view of another type makes findRequiredViewAsType throw
 * IllegalStateException while binding.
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
import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ComplainRecordActivity_ViewBinding implements Unbinder {
  private ComplainRecordActivity target;

  @UiThread
  public ComplainRecordActivity_ViewBinding(ComplainRecordActivity target) {
    // Binds under the window's decor view, which only holds these ids after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainRecordActivity_ViewBinding(ComplainRecordActivity target, View source) {
    this.target = target;

    // Fields are assigned in this order, so a failed lookup leaves the earlier ones set.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainRecordActivity target = this.target;
    // target is cleared before the fields, so this check turns any second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.swipeRefreshHeader = null;
    target.swipeLoadMoreFooter = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
