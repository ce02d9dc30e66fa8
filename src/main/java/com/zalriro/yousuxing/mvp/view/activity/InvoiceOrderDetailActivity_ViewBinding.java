/*
 * Connects InvoiceOrderDetailActivity's fields to the views of its layout through ButterKnife's
 * Utils lookups, and routes clicks on both rows to onViewClicked. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one does the binding. unbind
 * nulls every field and removes both click listeners. It works only once, because it clears target
 * first and a later call then throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InvoiceOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its nullness to detect a repeated call.
   */
  private InvoiceOrderDetailActivity target;

  /**
   * Kept only so that unbind can remove this row's listener.
   */
  private View llPasageView;

  private View llDetailView;

  @UiThread
  public InvoiceOrderDetailActivity_ViewBinding(InvoiceOrderDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout lies under
    // it; setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOrderDetailActivity_ViewBinding(final InvoiceOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has the wrong
    // type, so a layout change shows up as a failure here.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPassage = Utils.findRequiredViewAsType(source, R.id.tv_passage, "field 'tvPassage'", TextView.class);
    // One lookup serves both the field and the click method, which is why its description names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_pasage, "field 'llPasage' and method 'onViewClicked'");
    target.llPasage = Utils.castView(view, R.id.ll_pasage, "field 'llPasage'", LinearLayout.class);
    llPasageView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the guard above.
    this.target = null;

    target.actSDTitle = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvChannel = null;
    target.tvOrderNum = null;
    target.tvPhone = null;
    target.tvPassage = null;
    target.llPasage = null;
    target.tvDetail = null;
    target.llDetail = null;
    target.ivRight = null;

    // The anonymous listeners hold the activity; removing them lets the views stop referencing it.
    llPasageView.setOnClickListener(null);
    llPasageView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
  }
}
