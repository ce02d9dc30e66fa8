/*
 * Binds WalletActivity's title view and two menu rows from its layout. Clicks on both rows go to
 * the one onViewClicked method, which receives the clicked view so it can tell the rows apart. The
 * two clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleSetItemView;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Held separately from the activity's fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View walletIvZffsView;
  private View walletIvWdfpView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.wallet_iv_zffs, "field 'walletIvZffs' and method 'onViewClicked'");
    target.walletIvZffs = Utils.castView(view, R.id.wallet_iv_zffs, "field 'walletIvZffs'", SDSimpleSetItemView.class);
    walletIvZffsView = view;
    // The clicked view is passed on as p0 so the shared onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local is reused for the second row because the first view is already stored in
    // walletIvZffsView.
    view = Utils.findRequiredView(source, R.id.wallet_iv_wdfp, "field 'walletIvWdfp' and method 'onViewClicked'");
    target.walletIvWdfp = Utils.castView(view, R.id.wallet_iv_wdfp, "field 'walletIvWdfp'", SDSimpleSetItemView.class);
    walletIvWdfpView = view;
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
    WalletActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw rather than touch the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.walletIvZffs = null;
    target.walletIvWdfp = null;

    // Removing the listeners stops the rows from calling into the activity after unbind.
    walletIvZffsView.setOnClickListener(null);
    walletIvZffsView = null;
    walletIvWdfpView.setOnClickListener(null);
    walletIvWdfpView = null;
  }
}
