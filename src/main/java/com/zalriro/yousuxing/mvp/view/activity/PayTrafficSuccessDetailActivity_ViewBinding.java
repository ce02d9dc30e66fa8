/*
 * Connects the five view fields of PayTrafficSuccessDetailActivity to views in its layout by id,
 * and clears them again on unbind. Each lookup fails at once if the id is missing or the view has
 * the wrong type, and the quoted field name appears in the error message.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayTrafficSuccessDetailActivity_ViewBinding implements Unbinder {
  private PayTrafficSuccessDetailActivity target;

  @UiThread
  public PayTrafficSuccessDetailActivity_ViewBinding(PayTrafficSuccessDetailActivity target) {
    // With only the activity given, the search root is its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrafficSuccessDetailActivity_ViewBinding(PayTrafficSuccessDetailActivity target,
      View source) {
    this.target = target;

    // Lookup order does not matter. Each field is filled independently, and a failure on any one
    // stops the whole bind.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.tvTollMoney = Utils.findRequiredViewAsType(source, R.id.tv_toll_money, "field 'tvTollMoney'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTrafficSuccessDetailActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released along with the activity.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.tvTollMoney = null;
    target.swipeTarget = null;
  }
}
