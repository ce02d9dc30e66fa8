/*
 * Connects the title bar, the no-data panel, the network-error panel and the bank RecyclerView of
 * BankPayActivity to their layout ids, and clears those four fields again in unbind. Each lookup
 * casts to the field's type and throws, naming the field, if the id is missing. unbind may run
 * only once: it nulls target before the fields, so a repeat call throws IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class BankPayActivity_ViewBinding implements Unbinder {
  private BankPayActivity target;

  @UiThread
  public BankPayActivity_ViewBinding(BankPayActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPayActivity_ViewBinding(BankPayActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listBank = Utils.findRequiredViewAsType(source, R.id.list_bank, "field 'listBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listBank = null;
  }
}
