/*
 * Binds the six views of a LoginActivity and attaches click handling to four of them. Each
 * clickable view is found once, cast into the activity's field, kept in its own field here and
 * given a debouncing listener that forwards the click to onViewClicked. unbind clears the
 * activity's fields and then uses those kept views to remove the listeners, so it must run once
 * per binding.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still has to reach
   * these views to remove their listeners.
   */
  private View btLoginGetCodeView;

  private View tvLoginPwdView;

  private View btLoginView;

  private View tvLoginRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The content view must already be set on the activity, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edLoginPhone = Utils.findRequiredViewAsType(source, R.id.ed_login_phone, "field 'edLoginPhone'", EditText.class);
    target.edLoginCode = Utils.findRequiredViewAsType(source, R.id.ed_login_code, "field 'edLoginCode'", EditText.class);
    // One lookup serves both the field and the listener, so the message names both uses when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.bt_login_get_code, "field 'btLoginGetCode' and method 'onViewClicked'");
    // castView checks the class separately and throws if the view is not a Button.
    target.btLoginGetCode = Utils.castView(view, R.id.bt_login_get_code, "field 'btLoginGetCode'", Button.class);
    btLoginGetCodeView = view;
    // The debouncing listener drops rapid repeated clicks before they reach doClick, so a double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onViewClicked'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The first call nulls the field, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edLoginPhone = null;
    target.edLoginCode = null;
    target.btLoginGetCode = null;
    target.tvLoginPwd = null;
    target.btLogin = null;
    target.tvLoginRegister = null;

    // Removing the listeners drops their hold on the activity; the kept view fields are then
    // nulled too.
    btLoginGetCodeView.setOnClickListener(null);
    btLoginGetCodeView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
  }
}
