/*
 * Binds the title view, the no-data and network-error panels, and the card list of a
 * MoreInvoiceCardActivity by id, and releases them in unbind. Every lookup is required, so the
 * activity_more_invoice_card layout must provide all four ids with matching view classes.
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

public class MoreInvoiceCardActivity_ViewBinding implements Unbinder {
  private MoreInvoiceCardActivity target;

  @UiThread
  public MoreInvoiceCardActivity_ViewBinding(MoreInvoiceCardActivity target) {
    // Searches from the decor view, so this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInvoiceCardActivity_ViewBinding(MoreInvoiceCardActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInvoiceCardActivity target = this.target;
    // unbind can run once per binding. The first call clears target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
  }
}
