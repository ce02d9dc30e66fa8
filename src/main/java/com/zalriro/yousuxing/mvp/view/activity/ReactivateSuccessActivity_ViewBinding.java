/*
 * Fills and releases the view fields of ReactivateSuccessActivity. The constructors set
 * actSDTitle, btDetail and btBack from a view tree, and unbind sets them back to null.
 * ButterKnife.bind(activity) reaches the one-argument constructor, which searches the window's
 * decor view.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class ReactivateSuccessActivity_ViewBinding implements Unbinder {
  private ReactivateSuccessActivity target;

  @UiThread
  public ReactivateSuccessActivity_ViewBinding(ReactivateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReactivateSuccessActivity_ViewBinding(ReactivateSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.btDetail = Utils.findRequiredViewAsType(source, R.id.bt_detail, "field 'btDetail'", Button.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReactivateSuccessActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.btDetail = null;
    target.btBack = null;
  }
}
