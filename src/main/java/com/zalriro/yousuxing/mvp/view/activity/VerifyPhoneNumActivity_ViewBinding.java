/*
 * Binds five views of VerifyPhoneNumActivity's layout to its fields by id, searching the window's
 * decor view unless another root is given. unbind sets them back to null and may run only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class VerifyPhoneNumActivity_ViewBinding implements Unbinder {
  private VerifyPhoneNumActivity target;

  @UiThread
  public VerifyPhoneNumActivity_ViewBinding(VerifyPhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNumActivity_ViewBinding(VerifyPhoneNumActivity target, View source) {
    this.target = target;

    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tvNext is cast to Button, so the view with id tv_next must be a Button or a subclass, and
    // the field's declared type must accept one.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneNumActivity target = this.target;
    // A null target means unbind already ran, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.etPhoneNum = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvNext = null;
  }
}
