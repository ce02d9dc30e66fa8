/*
 * Connects NetworkDetailActivity's view fields to views in its layout and sends clicks on the
 * call-phone and address rows to its onViewClicked method. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view, while the two-argument one accepts
 * any root view. Binding has to happen after the layout is set, because every lookup is required.
 * unbind may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class NetworkDetailActivity_ViewBinding implements Unbinder {
  private NetworkDetailActivity target;

  /**
   * Keeps the call-phone row so that unbind can detach its click listener after the activity's
   * field has been nulled.
   */
  private View view7f0902bf;

  private View view7f0902a9;

  @UiThread
  public NetworkDetailActivity_ViewBinding(NetworkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkDetailActivity_ViewBinding(final NetworkDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the given class. A
    // layout that lacks any of these ids therefore cannot be bound.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'llCallPhone' and method 'onViewClicked'");
    target.llCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
    view7f0902bf = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on the row calls onViewClicked once. The tapped view is passed on so
    // the activity can tell the two rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The address row is wired the same way as the call-phone row and shares the same target
    // method.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.ivNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network, "field 'ivNetwork'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkDetailActivity target = this.target;
    // Nulling target before the fields makes a second unbind call fail here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvBankName = null;
    target.tvWorkTime = null;
    target.llCallPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.rvService = null;
    target.rvImg = null;
    target.tvPhoneNum = null;
    target.ivNetwork = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null at this point.
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
