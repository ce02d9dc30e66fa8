/*
 * Fills the activity's five view fields by looking each id up under a root view, and clears them
 * again in unbind.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class InquireCarActivity_ViewBinding implements Unbinder {
  private InquireCarActivity target;

  @UiThread
  public InquireCarActivity_ViewBinding(InquireCarActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content view must
    // already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquireCarActivity_ViewBinding(InquireCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout mismatch fails at bind time rather than later.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.edLoginPhone = Utils.findRequiredViewAsType(source, R.id.ed_login_phone, "field 'edLoginPhone'", EditText.class);
    target.edLoginCode = Utils.findRequiredViewAsType(source, R.id.ed_login_code, "field 'edLoginCode'", EditText.class);
    target.btLoginGetCode = Utils.findRequiredViewAsType(source, R.id.bt_login_get_code, "field 'btLoginGetCode'", Button.class);
    target.btInquire = Utils.findRequiredViewAsType(source, R.id.bt_inquire, "field 'btInquire'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquireCarActivity target = this.target;
    // Clearing target before the fields means a second unbind reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.edLoginPhone = null;
    target.edLoginCode = null;
    target.btLoginGetCode = null;
    target.btInquire = null;
  }
}
