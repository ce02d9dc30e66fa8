/*
 * Assigns the no-data layout, the error layout and the bank RecyclerView from an inflated view
 * into a BankListFragment's fields. unbind sets those fields and its own target back to null. A
 * lookup fails if an id is missing or has a different type, and a second unbind throws
 * IllegalStateException.
 */
package com.zalriro.yousuxing.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class BankListFragment_ViewBinding implements Unbinder {
  private BankListFragment target;

  @UiThread
  public BankListFragment_ViewBinding(BankListFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listBank = Utils.findRequiredViewAsType(source, R.id.list_bank, "field 'listBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above catch repeated calls.
    this.target = null;

    target.llNoData = null;
    target.llHttpException = null;
    target.listBank = null;
  }
}
