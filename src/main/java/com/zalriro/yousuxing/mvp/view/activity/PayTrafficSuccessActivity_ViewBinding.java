/*
 * Binds the success screen's title view and its two buttons into the activity. Each button gets a
 * debouncing click listener that calls onViewClicked. The clicked views are stored so unbind can
 * remove their listeners and clear the activity's fields. Binding runs once at creation, and
 * unbind may follow only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class PayTrafficSuccessActivity_ViewBinding implements Unbinder {
  private PayTrafficSuccessActivity target;

  /**
   * Handle kept only so unbind can remove the continue button's listener.
   */
  private View continueClickView;

  private View detailClickView;

  @UiThread
  public PayTrafficSuccessActivity_ViewBinding(PayTrafficSuccessActivity target) {
    // Searching from the decor view requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrafficSuccessActivity_ViewBinding(final PayTrafficSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay_continue, "field 'btPayContinue' and method 'onViewClicked'");
    target.btPayContinue = Utils.castView(view, R.id.bt_pay_continue, "field 'btPayContinue'", Button.class);
    continueClickView = view;
    // Debouncing matters here because each click also finishes the activity, and a second fast tap
    // would start the next screen again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay_detail, "field 'btPayDetail' and method 'onViewClicked'");
    // The cast throws if the view with this id is not a Button.
    target.btPayDetail = Utils.castView(view, R.id.bt_pay_detail, "field 'btPayDetail'", Button.class);
    detailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTrafficSuccessActivity target = this.target;
    // target is nulled just below, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btPayContinue = null;
    target.btPayDetail = null;

    // Detaching the listeners releases their captured reference to the activity.
    continueClickView.setOnClickListener(null);
    continueClickView = null;
    detailClickView.setOnClickListener(null);
    detailClickView = null;
  }
}
