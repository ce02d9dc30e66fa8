/*
 * Binds the card list screen's title bar, empty and error layouts, RecyclerView and add button to
 * TsxCardListActivity's fields by view id, and nulls them on unbind. Each lookup is required and
 * typed, so a missing id or a wrong view class fails at bind time rather than on first use.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class TsxCardListActivity_ViewBinding implements Unbinder {
  private TsxCardListActivity target;

  @UiThread
  public TsxCardListActivity_ViewBinding(TsxCardListActivity target) {
    // The one-argument form searches the activity's whole window decor view, which holds these
    // views only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TsxCardListActivity_ViewBinding(TsxCardListActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
    target.btAddCard = Utils.findRequiredViewAsType(source, R.id.bt_add_card, "field 'btAddCard'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TsxCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
    target.btAddCard = null;
  }
}
