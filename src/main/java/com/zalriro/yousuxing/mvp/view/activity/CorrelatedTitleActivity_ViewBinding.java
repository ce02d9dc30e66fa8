/*
 * Finds the title bar and the card list by id under a given root and assigns them to
 * CorrelatedTitleActivity's fields, throwing an exception that names the field if either is
 * missing or has the wrong type. unbind nulls both fields and clears target, so a second unbind
 * throws.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class CorrelatedTitleActivity_ViewBinding implements Unbinder {
  private CorrelatedTitleActivity target;

  @UiThread
  public CorrelatedTitleActivity_ViewBinding(CorrelatedTitleActivity target) {
    // Uses the window's decor view as the lookup root, which holds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrelatedTitleActivity_ViewBinding(CorrelatedTitleActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrelatedTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.listTsxCard = null;
  }
}
