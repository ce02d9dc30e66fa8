/*
 * Fills ServiceNetworkActivity's annotated view fields from a root view, attaches its click
 * handler, and clears everything again in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each field is found by id and cast to its declared type. The three
 * clickable views are also kept in private fields so unbind can detach their listeners, all of
 * which forward to onViewClicked.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ServiceNetworkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private ServiceNetworkActivity target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View tvCancelView;
  private View tabAddressView;
  private View tabFiltrateView;

  @UiThread
  public ServiceNetworkActivity_ViewBinding(ServiceNetworkActivity target) {
    // Searches the whole window, so the content view must already be set, as onCreate does before
    // calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceNetworkActivity_ViewBinding(final ServiceNetworkActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail, and the quoted description
    // names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tollBtSearch = Utils.findRequiredViewAsType(source, R.id.toll_bt_search, "field 'tollBtSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.serviceStationLy = Utils.findRequiredViewAsType(source, R.id.service_station_ly, "field 'serviceStationLy'", LinearLayout.class);
    View view;
    // Each clickable view is found once, stored in its field, and given a listener.
    // DebouncingOnClickListener ignores a click that comes before the previous one is processed,
    // so rapid taps on tab_address toggle the picker once.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_address, "field 'tabAddress' and method 'onViewClicked'");
    target.tabAddress = Utils.castView(view, R.id.tab_address, "field 'tabAddress'", LinearLayout.class);
    tabAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_filtrate, "field 'tabFiltrate' and method 'onViewClicked'");
    target.tabFiltrate = Utils.castView(view, R.id.tab_filtrate, "field 'tabFiltrate'", LinearLayout.class);
    tabFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups with no listener; btCancel and btSure get their
    // listeners in the activity's initView.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", SwipeRefreshHeaderLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", SwipeLoadMoreFooterLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvRegion = Utils.findRequiredViewAsType(source, R.id.rv_region, "field 'rvRegion'", RecyclerView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceNetworkActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared so the activity no longer refers to the views.
    target.actSDTitle = null;
    target.tollBtSearch = null;
    target.etSearch = null;
    target.serviceStationLy = null;
    target.tvCancel = null;
    target.tabAddress = null;
    target.tabFiltrate = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
    target.tvAddress = null;
    target.rvCity = null;
    target.rvRegion = null;
    target.llAddress = null;
    target.btCancel = null;
    target.btSure = null;

    // The listeners are removed from the views because each anonymous listener holds target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tabAddressView.setOnClickListener(null);
    tabAddressView = null;
    tabFiltrateView.setOnClickListener(null);
    tabFiltrateView = null;
  }
}
