/*
 * Binds NetworkFiltrateActivity's title, three grids, bank heading and two buttons to views in its
 * layout. Clicks on the reset and confirm buttons go to the activity's onViewClicked, which tells
 * them apart by view id. unbind clears the fields and listeners and may be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class NetworkFiltrateActivity_ViewBinding implements Unbinder {
  private NetworkFiltrateActivity target;

  /**
   * Holds the reset button so its listener can still be removed after the activity's btReset field
   * is nulled.
   */
  private View view7f090091;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view7f090098;

  @UiThread
  public NetworkFiltrateActivity_ViewBinding(NetworkFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkFiltrateActivity_ViewBinding(final NetworkFiltrateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class, so the
    // layout must contain all seven ids.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rvNetwork = Utils.findRequiredViewAsType(source, R.id.rv_network, "field 'rvNetwork'", RecyclerView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
    view7f090091 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. A fast double tap on confirm therefore runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkFiltrateActivity target = this.target;
    // A second call fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.rvNetwork = null;
    target.rvBank = null;
    target.rvService = null;
    target.btReset = null;
    target.btSure = null;
    target.tvBank = null;

    // The listeners are detached through the kept references because the activity's button fields
    // were nulled above.
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
