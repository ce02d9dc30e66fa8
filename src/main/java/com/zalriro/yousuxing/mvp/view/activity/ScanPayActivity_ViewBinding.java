/*
 * Binds the three views of the scan-to-pay screen into the activity's fields and clears them
 * again. Each view is looked up by id in the given root view and cast to its declared type. unbind
 * nulls those fields and the stored target, so a binder can be unbound only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ScanPayActivity_ViewBinding implements Unbinder {
  private ScanPayActivity target;

  @UiThread
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPayActivity_ViewBinding(ScanPayActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or has another view type, instead of
    // leaving a null field.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanPayActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.ivScan = null;
    target.tvMoney = null;
  }
}
