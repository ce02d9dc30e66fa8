/*
 * Connects the seven view fields of ReactivateProgressActivity, including the swipe container's
 * parts and the list, and clears them in unbind. Lookups run under the window's decor view, so the
 * layout must already be set. An id that is absent, or a view of another class, throws with a
 * message naming the field. unbind throws if called a second time.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReactivateProgressActivity_ViewBinding implements Unbinder {
  private ReactivateProgressActivity target;

  @UiThread
  public ReactivateProgressActivity_ViewBinding(ReactivateProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReactivateProgressActivity_ViewBinding(ReactivateProgressActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // These header and footer views come from the layout, but initRefresh also passes other header
    // and footer views from UIUtils to swipeToLoadLayout.
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    // swipe_target is the RecyclerView the activity uses as its list.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    // swipeToLoadLayout is the container whose refresh and load-more listeners initRefresh sets.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The no-data and error layouts sit beside the list, and the activity only changes their
    // visibility.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactivateProgressActivity target = this.target;
    // A second call to unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields, so any repeat call fails the guard above.
    this.target = null;

    // After this the activity's view fields are null, so the delayed handler posts and EventBus
    // callbacks must not run after unbind.
    target.actSDTitle = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.llNoData = null;
    target.llHttpException = null;
  }
}
