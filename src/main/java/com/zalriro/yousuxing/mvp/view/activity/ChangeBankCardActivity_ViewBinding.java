/*
 * Butter Knife binder that finds the four views of ChangeBankCardActivity by id and assigns them
 * to its fields, and nulls them again on unbind. The single-argument constructor searches the
 * window's decor view, so binding must follow setContentView. A missing id or wrong view type
 * makes the required lookup fail while binding.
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

public class ChangeBankCardActivity_ViewBinding implements Unbinder {
  private ChangeBankCardActivity target;

  @UiThread
  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target) {
    // Uses the decor view as the search root, which contains the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBankCardActivity_ViewBinding(ChangeBankCardActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listTsxCard = Utils.findRequiredViewAsType(source, R.id.list_tsx_card, "field 'listTsxCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBankCardActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so a repeated unbind is detected.
    this.target = null;

    // Releasing these references lets the activity's view tree be collected.
    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listTsxCard = null;
  }
}
