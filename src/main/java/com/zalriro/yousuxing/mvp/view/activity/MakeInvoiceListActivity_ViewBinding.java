/*
 * Binds the four view fields of MakeInvoiceListActivity to the views with matching ids in its
 * layout and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, so it only works after setContentView. Each lookup fails at once if an id is missing or
 * the view has another type. unbind works once; a second call throws because the target is already
 * null.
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

public class MakeInvoiceListActivity_ViewBinding implements Unbinder {
  private MakeInvoiceListActivity target;

  @UiThread
  public MakeInvoiceListActivity_ViewBinding(MakeInvoiceListActivity target) {
    // The decor view holds the whole content tree, so every id in the layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeInvoiceListActivity_ViewBinding(MakeInvoiceListActivity target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeInvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
    target.actSDTitle = null;
  }
}
