/*
 * Connects RegisterActivity's eleven view fields and routes clicks on bt_login_get_code and bt_ok
 * to onViewClicked. The constructors look each id up under the given root, the decor view by
 * default. The two clickable views are also kept in fields of their own, so unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept apart from the target's field, which unbind nulls before it removes this view's listener.
   */
  private View btLoginGetCodeView;

  private View btOkView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.edLoginPhone = Utils.findRequiredViewAsType(source, R.id.ed_login_phone, "field 'edLoginPhone'", EditText.class);
    target.edLoginCode = Utils.findRequiredViewAsType(source, R.id.ed_login_code, "field 'edLoginCode'", EditText.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the same
    // view is needed as a plain View for the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.bt_login_get_code, "field 'btLoginGetCode' and method 'onViewClicked'");
    target.btLoginGetCode = Utils.castView(view, R.id.bt_login_get_code, "field 'btLoginGetCode'", Button.class);
    btLoginGetCodeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // its re-enable, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLoginPwd = Utils.findRequiredViewAsType(source, R.id.ed_login_pwd, "field 'edLoginPwd'", EditText.class);
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.llAgrement = Utils.findRequiredViewAsType(source, R.id.ll_agrement, "field 'llAgrement'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Checked first so a second unbind fails before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.edLoginPhone = null;
    target.edLoginCode = null;
    target.btLoginGetCode = null;
    target.edLoginPwd = null;
    target.tvLoginPwd = null;
    target.btOk = null;
    target.ivEye = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.llAgrement = null;

    // Listeners are removed through the kept references after the fields are nulled. Without this,
    // the buttons would keep calling onViewClicked on the released activity.
    btLoginGetCodeView.setOnClickListener(null);
    btLoginGetCodeView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
