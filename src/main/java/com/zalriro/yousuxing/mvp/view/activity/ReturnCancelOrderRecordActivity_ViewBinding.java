/*
 * Binds the four views of ReturnCancelOrderRecordActivity's layout into that activity's fields,
 * and later clears them. The constructor resolves each id under a source view and stores the
 * target. unbind may then run only once, because it nulls the stored target and throws on a repeat
 * call.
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

public class ReturnCancelOrderRecordActivity_ViewBinding implements Unbinder {
  private ReturnCancelOrderRecordActivity target;

  @UiThread
  public ReturnCancelOrderRecordActivity_ViewBinding(ReturnCancelOrderRecordActivity target) {
    // With no explicit root, lookups search the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCancelOrderRecordActivity_ViewBinding(ReturnCancelOrderRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes
    // findRequiredViewAsType throw, and the quoted field name appears in its message.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llHttpException = Utils.findRequiredViewAsType(source, R.id.ll_http_exception, "field 'llHttpException'", LinearLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCancelOrderRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.llNoData = null;
    target.llHttpException = null;
    target.rvRecord = null;
  }
}
