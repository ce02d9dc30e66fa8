/*
 * Binds the title bar, the no-data and error panels and the RecyclerView of
 * ApplicationRecordActivity to their layout ids, and clears them on unbind. A missing view makes
 * binding throw, and a second unbind throws IllegalStateException.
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

public class ApplicationRecordActivity_ViewBinding implements Unbinder {
  private ApplicationRecordActivity target;

  @UiThread
  public ApplicationRecordActivity_ViewBinding(ApplicationRecordActivity target) {
    // The lookups search the whole window through its decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationRecordActivity_ViewBinding(ApplicationRecordActivity target, View source) {
    this.target = target;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationRecordActivity target = this.target;
    // A null target means unbind already ran, so this second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.swipeTarget = null;
  }
}
