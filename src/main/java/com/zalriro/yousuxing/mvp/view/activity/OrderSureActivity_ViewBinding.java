/*
 * Connects OrderSureActivity's annotated fields to views by id and clears them again on unbind.
 * Each lookup uses findRequiredViewAsType, which throws an exception naming the field if the view
 * is missing or of another type, so the layout must contain every id listed.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * Holds the target only until unbind; a null target marks the binding as already cleared.
 */
public class OrderSureActivity_ViewBinding implements Unbinder {
  private OrderSureActivity target;

  @UiThread
  public OrderSureActivity_ViewBinding(OrderSureActivity target) {
    // The one-argument form searches from the activity's window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSureActivity_ViewBinding(OrderSureActivity target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is absent from source
    // or the view has the wrong type.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.rbMail = Utils.findRequiredViewAsType(source, R.id.rb_mail, "field 'rbMail'", RadioButton.class);
    target.rbLoss = Utils.findRequiredViewAsType(source, R.id.rb_loss, "field 'rbLoss'", RadioButton.class);
    target.rgMail = Utils.findRequiredViewAsType(source, R.id.rg_mail, "field 'rgMail'", RadioGroup.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    target.etExpressNum = Utils.findRequiredViewAsType(source, R.id.et_express_num, "field 'etExpressNum'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvTextSize = Utils.findRequiredViewAsType(source, R.id.tv_text_size, "field 'tvTextSize'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderSureActivity target = this.target;
    // A second unbind call throws, because the target was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity no longer holds the views, and code that touches
    // the fields afterward gets a NullPointerException.
    target.actSDTitle = null;
    target.rbMail = null;
    target.rbLoss = null;
    target.rgMail = null;
    target.tvExpressCompany = null;
    target.etExpressNum = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.tvAddress = null;
    target.ivLocation = null;
    target.etAddressDetail = null;
    target.btCommit = null;
    target.llExpressInfo = null;
    target.etReason = null;
    target.tvTextSize = null;
    target.llReason = null;
  }
}
