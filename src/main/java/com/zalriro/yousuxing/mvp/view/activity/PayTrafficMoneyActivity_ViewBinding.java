/*
 * Binds the title view and the two buttons into the activity. Each button gets a debouncing click
 * listener that forwards to onViewClicked. The clicked views are kept so unbind can detach their
 * listeners, then unbind clears the activity's fields. Calls must go construct, then unbind once;
 * a second unbind throws.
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

public class PayTrafficMoneyActivity_ViewBinding implements Unbinder {
  private PayTrafficMoneyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ownClickView;

  private View otherClickView;

  @UiThread
  public PayTrafficMoneyActivity_ViewBinding(PayTrafficMoneyActivity target) {
    // Uses the decor view, so the content view must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTrafficMoneyActivity_ViewBinding(final PayTrafficMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    // The message names both the field and the method, so a missing id reports what depended on
    // it.
    view = Utils.findRequiredView(source, R.id.bt_own, "field 'btOwn' and method 'onViewClicked'");
    target.btOwn = Utils.castView(view, R.id.bt_own, "field 'btOwn'", Button.class);
    ownClickView = view;
    // Debounced, so rapid repeat taps do not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_other, "field 'btOther' and method 'onViewClicked'");
    target.btOther = Utils.castView(view, R.id.bt_other, "field 'btOther'", Button.class);
    otherClickView = view;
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
    PayTrafficMoneyActivity target = this.target;
    // target becomes null here, so this guard rejects any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btOwn = null;
    target.btOther = null;

    // Listeners come off before the handles are dropped; nulling the handles first would make
    // these calls throw.
    ownClickView.setOnClickListener(null);
    ownClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
