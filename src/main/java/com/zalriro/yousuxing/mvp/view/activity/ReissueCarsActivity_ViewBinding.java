/*
 * Fills in and later clears the four view fields of ReissueCarsActivity. The constructor looks up
 * each id under the given root view, or under the window's decor view when only the activity is
 * passed, and writes the result into the activity's package-visible fields. unbind works once per
 * binding and leaves every field null.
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

public class ReissueCarsActivity_ViewBinding implements Unbinder {
  private ReissueCarsActivity target;

  @UiThread
  public ReissueCarsActivity_ViewBinding(ReissueCarsActivity target) {
    // The decor view holds these ids only after setContentView, so binding must come after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReissueCarsActivity_ViewBinding(ReissueCarsActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    // This is a type-checked lookup: a missing id or a view of another class throws, and the error
    // names listCars.
    target.listCars = Utils.findRequiredViewAsType(source, R.id.list_cars, "field 'listCars'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReissueCarsActivity target = this.target;
    // Blocks a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.listCars = null;
  }
}
