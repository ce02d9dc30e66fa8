/*
 * Looks up EquipmentPaymentActivity's fourteen views by id under a root view, casts each one to
 * its declared type and stores it in the matching activity field; unbind nulls all fourteen. No
 * listeners are attached here.
 */
package com.zalriro.yousuxing.mvp.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

public class EquipmentPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it and treats an existing null as a repeated call.
   */
  private EquipmentPaymentActivity target;

  @UiThread
  public EquipmentPaymentActivity_ViewBinding(EquipmentPaymentActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentPaymentActivity_ViewBinding(EquipmentPaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEquipmetMoney = Utils.findRequiredViewAsType(source, R.id.tv_equipmet_money, "field 'tvEquipmetMoney'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    // cbAgreement and btPay get no listeners here. The activity attaches them itself in initView,
    // so unbind clears only the fields and leaves those listeners on the views.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llOwnerInfo = Utils.findRequiredViewAsType(source, R.id.ll_owner_info, "field 'llOwnerInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentPaymentActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actSDTitle = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.tvEquipmetMoney = null;
    target.tvCarNum = null;
    target.tvDiscounts = null;
    target.tvFreight = null;
    target.tvServiceMoney = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btPay = null;
    target.tvPayMoney = null;
    target.llOwnerInfo = null;
  }
}
