/*
 * Binds InvoiceRecordActivity's four views by id through ButterKnife's Utils lookups, each of
 * which throws if its view is missing or has the wrong type. unbind nulls the fields and clears
 * target first, so a second call throws.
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

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  @UiThread
  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    // The lookup needs the content view to be set already, since it searches the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // This guard is what makes unbind callable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
    target.actSDTitle = null;
  }
}
