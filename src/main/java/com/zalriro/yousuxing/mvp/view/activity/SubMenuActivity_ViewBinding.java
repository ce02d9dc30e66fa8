/*
 * Assigns the title bar, the empty and error panels and the menu list of SubMenuActivity from a
 * root view, which defaults to the window decor view. Every lookup is required, so a missing id
 * fails during binding. unbind clears the four fields and the target, and throws if it is called
 * again.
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

public class SubMenuActivity_ViewBinding implements Unbinder {
  private SubMenuActivity target;

  @UiThread
  public SubMenuActivity_ViewBinding(SubMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubMenuActivity_ViewBinding(SubMenuActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.listSubMenu = Utils.findRequiredViewAsType(source, R.id.list_sub_menu, "field 'listSubMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding the target in a local before nulling the field lets the method clear the fields and
    // mark this binder as spent.
    SubMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listSubMenu = null;
  }
}
