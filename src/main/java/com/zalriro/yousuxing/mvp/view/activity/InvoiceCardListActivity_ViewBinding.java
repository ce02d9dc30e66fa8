/*
 * Connects the four view fields of InvoiceCardListActivity to their widgets and clears them on
 * unbind. Lookup goes through the window's decor view, so the layout must be set first. A missing
 * id or a view of another class makes the lookup throw.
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

public class InvoiceCardListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private InvoiceCardListActivity target;

  @UiThread
  public InvoiceCardListActivity_ViewBinding(InvoiceCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceCardListActivity_ViewBinding(InvoiceCardListActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceCardListActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released before its fields are nulled.
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
  }
}
