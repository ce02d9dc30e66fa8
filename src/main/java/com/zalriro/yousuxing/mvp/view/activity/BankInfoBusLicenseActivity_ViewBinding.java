/*
 * Fills BankInfoBusLicenseActivity's view fields from its layout when constructed and clears them
 * in unbind.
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
import butterknife.internal.Utils;

import com.zalriro.yousuxing.R;
import com.zalriro.yousuxing.ui.SDSimpleTitleView;

/**
 * Binds the company bank-card screen's title, card photo, card, credit code, company name and phone
 * fields, card label, hint and Next button; any missing id or wrong type throws while binding.
 */
public class BankInfoBusLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; a null value means unbind has already run.
   */
  private BankInfoBusLicenseActivity target;

  @UiThread
  public BankInfoBusLicenseActivity_ViewBinding(BankInfoBusLicenseActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoBusLicenseActivity_ViewBinding(BankInfoBusLicenseActivity target, View source) {
    this.target = target;

    // The lookups run in field order, each finding the id under source and casting it to the
    // listed class. If one fails, the fields before it stay assigned.
    target.actSDTitle = Utils.findRequiredViewAsType(source, R.id.act_SDTitle, "field 'actSDTitle'", SDSimpleTitleView.class);
    target.ivBankPhoto = Utils.findRequiredViewAsType(source, R.id.iv_bank_photo, "field 'ivBankPhoto'", ImageView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etCreditCode = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'etCreditCode'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'btNext'", Button.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoBusLicenseActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the views, and any later use of these fields
    // throws NullPointerException.
    target.actSDTitle = null;
    target.ivBankPhoto = null;
    target.etCardNum = null;
    target.etCreditCode = null;
    target.etCompanyName = null;
    target.etPhoneNum = null;
    target.btNext = null;
    target.tvCardName = null;
    target.tvHint = null;
  }
}
