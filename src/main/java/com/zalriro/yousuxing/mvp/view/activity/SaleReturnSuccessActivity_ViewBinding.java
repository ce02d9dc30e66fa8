/*
 * Binds the title view, message text and detail button of SaleReturnSuccessActivity by resource
 * id, and unbind clears them. No listeners are set here; the activity attaches its own after
 * binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class SaleReturnSuccessActivity_ViewBinding implements Unbinder {
  private SaleReturnSuccessActivity target;

  @UiThread
  public SaleReturnSuccessActivity_ViewBinding(SaleReturnSuccessActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleReturnSuccessActivity_ViewBinding(SaleReturnSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btDetail = Utils.findRequiredViewAsType(source, R.id.bt_detail, "field 'btDetail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleReturnSuccessActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvContent = null;
    target.btDetail = null;
  }
}
