/*
 * Binds the login screen's views into a PwdLoginActivity and routes taps on five of them (code
 * login, forgot password, login, register, close) to its onViewClicked. Missing or mistyped views
 * make the constructor throw. unbind clears the fields and detaches the five listeners, and it may
 * be called only once.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  /**
   * Each view field like this one keeps a view that received a click listener, so unbind can
   * remove it later.
   */
  private View view2131297549;

  private View view2131297550;

  private View view2131296376;

  private View view2131297552;

  private View view2131296826;

  @UiThread
  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // The decor view is the search root, so this requires the layout to already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // The two edit fields are stored without listeners; the activity reads their text when needed.
    target.edLoginPhone = Utils.findRequiredViewAsType(source, R.id.ed_login_phone, "field 'edLoginPhone'", EditText.class);
    target.edLoginPwd = Utils.findRequiredViewAsType(source, R.id.ed_login_pwd, "field 'edLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    view2131297549 = view;
    // The debounced listener holds the final target, so this view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd' and method 'onViewClicked'");
    target.tvLoginForgetPwd = Utils.castView(view, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd'", TextView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivEye gets no listener here because the activity attaches its own toggle listener in
    // initView; adding one here would not reach that toggle.
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296826 = view;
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
    PwdLoginActivity target = this.target;
    // A repeat unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edLoginPhone = null;
    target.edLoginPwd = null;
    target.tvLoginCode = null;
    target.tvLoginForgetPwd = null;
    target.btLogin = null;
    target.tvLoginRegister = null;
    target.ivEye = null;
    target.ivClose = null;

    // These views are non-null here, because the constructor would have thrown otherwise.
    // Detaching their listeners drops the views' references back to the activity.
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}
