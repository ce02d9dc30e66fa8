/*
 * Fills the entry screen's title bar and two image-button fields from the layout. It sets no
 * listeners, because the activity attaches its own. unbind clears those three fields once and
 * throws if called again.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReturnPremiumActivity_ViewBinding implements Unbinder {
  private ReturnPremiumActivity target;

  @UiThread
  public ReturnPremiumActivity_ViewBinding(ReturnPremiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnPremiumActivity_ViewBinding(ReturnPremiumActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or
    // belongs to another view type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivQuery = Utils.findRequiredViewAsType(source, R.id.iv_query, "field 'ivQuery'", ImageView.class);
    target.ivApply = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnPremiumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    target.actSDTitle = null;
    target.ivQuery = null;
    target.ivApply = null;
  }
}
